package app.flow

import androidx.room.RoomDatabase
import app.db.sqlite.Connection
import app.entity.ProductEntity
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.ProductSyncPayload
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Room's observing query (a flow that runs the block again whenever one of the tables changes),
 * and the product payload mapper.
 */
object Closeables {
    /**
     * The block gets the connection wrapped as app.db.sqlite.Connection, which the DAO query
     * actions expect.
     */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, block: Any): Flow<R> =
        androidx.room.coroutines.createFlow(db, false, tableNames) { connection ->
            @Suppress("UNCHECKED_CAST")
            (block as Function1<Any?, Any?>).invoke(Connection.wrap(connection)) as R
        }

    @JvmStatic
    fun toSyncPayload(product: ProductEntity): ProductSyncPayload =
        ProductSyncPayload(product.id, product.name, BigDecimal(product.price), product.isArchived, product.createdAt, product.updatedAt)
}
