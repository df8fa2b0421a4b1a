// Moved out of the build, unchanged: branches of src/main/java/app/data/query/DbQueryFunction.kt.
// - Index 6 groups a shift's baking entries into ProductSummary rows (app code). ProductSummary and
//   BakingEntryWithProduct are in the build, but app.util.ProductSummarySort (kind 4, whose order no
//   caller shows) is not, and ProductSummary is Java, so the named arguments do not compile. Its one
//   caller (ShopViewModel) drops the mapped LiveData. It goes back into the when of
//   DbQueryFunction.invoke once the sort exists.
// - 10 and 11 are kotlinx.serialization JsonElement serializer lambdas, 25 a firebase-sessions
//   DataStore corruption handler and the else branch a view-model initializer lambda: library code
//   that reaches only library-internal classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.query

import android.util.Log
import app.bakery.ui.BakingEntryWithProduct
import app.bakery.ui.ProductSummary
import app.sessions.SessionConfigs
import app.util.ProductSummarySort
import app.viewmodel.ViewModelState
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import serialization.DescriptorProvider

class DbQueryFunction(val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
          override fun invoke(p1: Any?): Any? = when (index) {
    // Rows are grouped by productId, and the name is taken from the first row of each group. For
    // example, (A,2), (B,1), (A,3) give A=5 and B=1 before sorting.
    6 -> (p1 as List<BakingEntryWithProduct>)
        .groupBy { it.entry.productId }
        .map { (id, rows) ->
            ProductSummary(
                productId = id,
                productName = rows.first().productName,
                totalQuantity = rows.sumOf { it.entry.quantity }
            )
        }
        .sortedWith(
            ProductSummarySort(4)
        )
    10 -> run {
        val builder = p1 as ClassSerialDescriptorBuilder
        // Each element descriptor is deferred, so adding the five elements here does not build any
        // of them.
        builder.element("JsonPrimitive", DeferredDescriptor(DescriptorProvider(3)))
        builder.element("JsonNull", DeferredDescriptor(DescriptorProvider(4)))
        builder.element("JsonLiteral", DeferredDescriptor(DescriptorProvider(5)))
        builder.element("JsonObject", DeferredDescriptor(DescriptorProvider(6)))
        builder.element("JsonArray", DeferredDescriptor(DescriptorProvider(7)))
        Unit
    }
    11 -> {
            val (key, element) = p1 as Map.Entry<String, JsonElement>
            buildString {
                // printQuoted adds the quotes and escapes the key. The element is appended by its
                // toString, so key a with value 1 gives "a":1.
                printQuoted(key)
                append(':')
                append(element)
            }
        }
    25 -> {
            val exception = p1 as CorruptionException
            // A corrupt store is logged and replaced by empty configs instead of failing the read.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
            SessionConfigs.Empty
        }
    else -> {
            p1 as CreationExtras
            // p1 is cast only to check its type. A new ViewModelState is returned on every call.
            ViewModelState()
        }
}
}
