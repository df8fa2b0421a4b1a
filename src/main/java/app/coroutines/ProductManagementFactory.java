/*
 * Variant 0 resolves ProductManagementViewModel from the fragment's store, factory and creation
 * extras. Other variants build a new ProductAdapter on every invoke, using
 * ProductManagementCallbacks variant 3 as its edit action and variant 0 as its archive action.
 */
package app.coroutines;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.s1_2;

import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductManagementFragment;

/**
 * Lazy initialisers for ProductManagementFragment: its view model (variant 0)
 * and its list adapter (other variants).
 */
public final class ProductManagementFactory implements Function0 {
    public final int variant;
    public final ProductManagementFragment fragment;

    public ProductManagementFactory(ProductManagementFragment productManagementFragment, int variant) {
        this.variant = variant;
        this.fragment = productManagementFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProductManagementFragment productManagementFragment = this.fragment;
                s1_2 viewModelStore = productManagementFragment.e();
                p1_2 factory = productManagementFragment.c();
                o1.e_2 creationExtras = productManagementFragment.d();

                // creates or reuses the view model stored under its default key
                g3.i provider = new g3.i(viewModelStore, factory, creationExtras);

                ia.f_2 modelClass = new ia.f_2(Reflection.getOrCreateKotlinClass(ProductManagementViewModel.class));
                String qualifiedName = modelClass.a();
                // A null name, which the message ties to local and anonymous classes, stops the
                // lookup with IllegalArgumentException before the store is used.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }

                // The key is the fixed prefix joined with the name, so each lookup of this class
                // from the same store uses the same key.
                return (ProductManagementViewModel) provider.v(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            default:
                return new ProductAdapter(
                        new ProductManagementCallbacks(this.fragment, 3),
                        new ProductManagementCallbacks(this.fragment, 0)
                );
        }
    }
}
