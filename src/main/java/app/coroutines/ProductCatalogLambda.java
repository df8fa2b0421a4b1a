/*
 * Packs several ProductCatalogFragment callbacks into one Function0, selected by kind. Kind 0
 * builds a provider from the fragment's store, factory and extras and returns the
 * ProductPickerViewModel it yields for a key derived from the class name. Every other kind
 * navigates along action_catalog_to_management and returns Unit.
 */
package app.coroutines;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.s1_2;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductCatalogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ProductCatalogLambda implements Function0 {
    public final int kind;
    public final ProductCatalogFragment owner;

    public ProductCatalogLambda(ProductCatalogFragment productCatalogFragment, int kind) {
        this.kind = kind;
        this.owner = productCatalogFragment;
    }

    @Override // Function0
    public final Object invoke() {
        j1.r_2 fragment = this.owner;
        switch (this.kind) {
            case 0: {
                s1_2 store = fragment.e();
                p1_2 factory = fragment.c();
                o1.e_2 extras = fragment.d();
                Intrinsics.checkNotNullParameter(factory, "factory");
                g3.i provider = new g3.i(store, factory, extras);
                ia.f_2 viewModelClass = new ia.f_2(Reflection.getOrCreateKotlinClass(ProductPickerViewModel.class));
                String qualifiedName = viewModelClass.a();
                // The key joins the default-key prefix with the class's qualified name, so a class
                // that has none is rejected before any lookup.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (ProductPickerViewModel) provider.v(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            }
            // Kind 1 and all other kinds run the same navigation.
            case 1:
                ra.b_2.j(fragment).c(R.id.action_catalog_to_management, null, null);
                return Unit.INSTANCE;
            default:
                ra.b_2.j(fragment).c(R.id.action_catalog_to_management, null, null);
                return Unit.INSTANCE;
        }
    }
}
