/*
 * Bundles three `Function0` actions for StaffManagementFragment, picked by `kind`. Kind 0 gets a
 * StaffViewModel from a provider built from the fragment's own store, factory and extras. Kind 1
 * builds a StaffAdapter whose three callbacks point back at the fragment. Kind 2, and any other
 * value, opens the add form and returns `Unit`.
 */
package app.staff.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.s1_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.staff.StaffManagementFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import j1.r_2;

import kotlin.Unit;

public final class StaffFragmentAction implements Function0 {
    public final int kind;
    public final StaffManagementFragment fragment;

    public StaffFragmentAction(StaffManagementFragment staffManagementFragment, int kind) {
        this.kind = kind;
        this.fragment = staffManagementFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unlike StaffDialogFragment, the owner here is the fragment itself, so the view
                // model is scoped to it.
                r_2 host = this.fragment;
                s1_2 store = host.e();
                p1_2 factory = host.c();
                o1.e_2 extras = host.d();
                Intrinsics.checkNotNullParameter(factory, "factory");
                g3.i provider = new g3.i(store, factory, extras);
                ia.f_2 viewModelClass = new ia.f_2(Reflection.getOrCreateKotlinClass(StaffViewModel.class));
                String qualifiedName = viewModelClass.a();
                if (qualifiedName != null) {
                    return (StaffViewModel) provider.v(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                // Reached only when the class has no qualified name.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            case 1:
                StaffManagementFragment staffManagementFragment = this.fragment;
                // StaffActionCallback kinds 0, 1 and 2 are passed in the adapter's constructor
                // order: onRename, onRemove, onArchive.
                return new StaffAdapter(new StaffActionCallback(staffManagementFragment, 0), new StaffActionCallback(staffManagementFragment, 1), new StaffActionCallback(staffManagementFragment, 2));
            case 2:
                // Cases 2 and default do the same thing.
                this.fragment.showAddForm();
                return Unit.INSTANCE;
            default:
                this.fragment.showAddForm();
                return Unit.INSTANCE;
        }
    }
}
