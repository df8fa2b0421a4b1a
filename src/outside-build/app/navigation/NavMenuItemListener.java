// Moved out of src/main/java/app/navigation/NavMenuItemListener.java, unchanged: mode 1, a copy of
// the navigation library's NavigationUI.onNavDestinationSelected that reads its internals (the back
// stack, the internal NavOptions constructor, matchDestination). It is not compiled.
// Its imports were: android.util.Log, r1.NavDestination, r1.NavGraph, r1.NavOptions (navigation).

            default: {
                Intrinsics.e("item", item);
                u1.f_2 backstack = navController.b;
                NavDestination currentDestination = backstack.f();
                Intrinsics.b(currentDestination);
                NavGraph currentGraph = currentDestination.q;
                Intrinsics.b(currentGraph);
                // Pick anim or animator resources depending on the target node's type
                boolean useAnimResources =
                        currentGraph.k(item.getItemId()) instanceof r1.a_2;
                // Each of the four animation ids is chosen by the same flag, so all four come from
                // the anim set or all from the animator set, never a mix.
                int enterAnim =
                        useAnimResources
                                ? R.anim.nav_default_enter_anim
                                : R.animator.nav_default_enter_anim;
                int exitAnim =
                        useAnimResources
                                ? R.anim.nav_default_exit_anim
                                : R.animator.nav_default_exit_anim;
                int popEnterAnim =
                        useAnimResources
                                ? R.anim.nav_default_pop_enter_anim
                                : R.animator.nav_default_pop_enter_anim;
                int popExitAnim =
                        useAnimResources
                                ? R.anim.nav_default_pop_exit_anim
                                : R.animator.nav_default_pop_exit_anim;
                // The mask 0x30000 on the item's order decides two arguments together: when both
                // bits are clear, the third argument is taken from c8.b_2.O(backstack.g()).p.a and
                // the fifth is true; otherwise they are -1 and false. For example, order 5 gives 5
                // & 0x30000 = 0, so the id is looked up, while order 0x10005 gives 0x10000, so -1
                // and false are used.
                NavOptions options =
                        new NavOptions(
                                true,
                                true,
                                (item.getOrder() & 0x30000) == 0
                                        ? c8.b_2.O(backstack.g()).p.a
                                        : -1,
                                false,
                                (item.getOrder() & 0x30000) == 0,
                                enterAnim,
                                exitAnim,
                                popEnterAnim,
                                popExitAnim);
                try {
                    navController.c(
                            item.getItemId(), /* args= */ null, options);
                    // The result is read from backstack.f() after navigating, not before. It is
                    // false when that value is null; otherwise it is whatever r1.n0_2.g returns
                    // for the item's id and that destination.
                    NavDestination destination = backstack.f();
                    return destination != null
                            && r1.n0_2
                            .g(item.getItemId(), destination);
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from the navigation call is logged at info
                    // level, not rethrown.
                    Log.i(
                            "NavigationUI",
                            "Ignoring onNavDestinationSelected for MenuItem "
                                    + a.a_2.T(
                                    new f1.l_2(
                                            navController.a_3, 2),
                                    item.getItemId())
                                    + " as it cannot be found from the current destination "
                                    + backstack.f(),
                            e);
                    // The method then returns false, as it does for a null destination.
                    return false;
                }
            }
