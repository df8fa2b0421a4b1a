/*
 * Provides one-argument callbacks for ProductManagementFragment, chosen by variant. Variant 0
 * starts a ProductSaveCoroutine in the view model's scope, passing 1 when the product is archived
 * and 0 otherwise. Variant 1 counts active and archived products into the two header pills, and
 * variant 2 passes a list to the product adapter's f. Any other variant opens a ProductEditDialog
 * filled from the product. ProductManagementFactory wires variant 3 as the adapter's onEdit and
 * variant 0 as its onArchive.
 */
package app.coroutines;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Bundle;

import androidx.lifecycle.d1_2;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentProductManagementBinding;

import app.entity.ProductEntity;

import com.jalvonex.gatesaflow_bakeryapp.ui.product.ProductManagementFragment;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class ProductManagementCallbacks implements Function1 {
    public final int variant;
    /**
     * Every variant reaches through this fragment at call time, not at construction.
     */
    public final ProductManagementFragment fragment;

    public ProductManagementCallbacks(ProductManagementFragment productManagementFragment, int variant) {
        this.variant = variant;
        this.fragment = productManagementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ProductEntity productEntity = (ProductEntity) obj;

                // Only the id goes to the coroutine; the archived flag is read here just to choose
                // the mode.
                String productId = productEntity.id;
                ProductManagementViewModel viewModel = this.fragment.getViewModel();
                if (productEntity.isArchived) {


                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(
                                    viewModel),
                            null,
                            null,
                            new ProductSaveCoroutine(
                                    viewModel,
                                    productId,
                                    null, 1),
                            3);
                } else {


                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(
                                    viewModel),
                            null,
                            null,
                            new ProductSaveCoroutine(
                                    viewModel,
                                    productId,
                                    null, 0),
                            3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;

                // An empty list skips both loops, so both counts stay 0 and both pills show "0".
                boolean isEmpty = list.isEmpty();
                int archivedCount = 0;

                int activeCount;
                if (isEmpty) {
                    activeCount = 0;
                } else {
                    Iterator iterator = list.iterator();
                    activeCount = 0;
                    while (iterator.hasNext()) {
                        // count overflow guard
                        if (!((ProductEntity) iterator.next()).isArchived && ++activeCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // The second pass counts archived products the same way. For example,
                        // three products with one archived give activeCount 2 and archivedCount 1.
                        if (((ProductEntity) iterator.next()).isArchived && ++archivedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                ProductManagementFragment productManagementFragment = this.fragment;
                FragmentProductManagementBinding binding = productManagementFragment.getBinding();
                binding.pillActiveCount.setText(String.valueOf(activeCount));
                FragmentProductManagementBinding binding2 = productManagementFragment.getBinding();
                binding2.pillArchivedCount.setText(String.valueOf(archivedCount));
                return Unit.INSTANCE;
            }
            case 2:
                // The value is cast to List unchecked and handed to the adapter as is.
                this.fragment.getProductAdapter().f((List) obj);
                return Unit.INSTANCE;
            default: {
                ProductEntity product = (ProductEntity) obj;
                String productId = product.id;
                String productName = product.name;
                // The price goes in as its raw string, not the two-decimal text the row shows.
                String productPrice = product.price;
                ProductEditDialog productEditDialog = new ProductEditDialog();
                Bundle bundle = new Bundle();
                bundle.putString("product_id", productId);
                bundle.putString("product_name", productName);
                bundle.putString("product_price", productPrice);
                // hand the product to the dialog as its arguments, then show it
                productEditDialog.Q(bundle);
                // Uses the same "product_dialog" tag as ProductManagementClickListener variant 3
                // does for a new product.
                productEditDialog.T(this.fragment.h(), "product_dialog");
                return Unit.INSTANCE;
            }
        }
    }
}
