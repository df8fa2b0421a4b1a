/*
 * Pairs a baking entry with its product name as an immutable value whose equality and hash both
 * cover the two fields.
 */
package app.bakery.ui;

import app.entity.BakingEntryEntity;

import kotlin.jvm.internal.Intrinsics;

public final class BakingEntryWithProduct {

    public final BakingEntryEntity entry;

    public final String productName;

    public BakingEntryWithProduct(BakingEntryEntity entry, String productName) {
        // Only the name is null-checked; a null name throws before either field is set.
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.entry = entry;
        this.productName = productName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BakingEntryWithProduct)) {
            return false;
        }
        BakingEntryWithProduct that = (BakingEntryWithProduct) obj;

        // areEqual treats two nulls as equal and otherwise calls equals, so the same entry under
        // two names, say Rye and Spelt, gives unequal values.
        if (!Intrinsics.areEqual(this.entry, that.entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, that.productName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int entryHash = this.entry.hashCode() * 31;
        int nameHash = this.productName.hashCode();
        return entryHash + nameHash;
    }

    @Override
    public final String toString() {
        return "BakingEntryWithProduct(entry=" + this.entry + ", productName=" + this.productName + ")";
    }
}
