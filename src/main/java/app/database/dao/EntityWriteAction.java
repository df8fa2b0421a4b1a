/*
 * Wraps one ProductEntity and its ProductDao as a Function1 over a SQLiteConnection. Kind 0
 * inserts the product through the dao's abort-on-conflict products insert. Any other kind runs the
 * dao's product update, which matches the row by its id.
 */
package app.database.dao;

import androidx.sqlite.SQLiteConnection;

import app.entity.ProductEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntityWriteAction implements Function1 {
    // 0 inserts the product, any other value updates it
    public final int kind;
    public final ProductDao dao;
    public final ProductEntity entity;

    public EntityWriteAction(ProductDao productDao, ProductEntity productEntity, int kind) {
        this.kind = kind;
        this.dao = productDao;
        this.entity = productEntity;
    }

    /**
     * The argument must be a SQLiteConnection, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                this.dao.insertAdapter.insert(connection, (ProductEntity)this.entity);
                return Unit.INSTANCE;
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                this.dao.updateAdapter.handle(connection2, (ProductEntity)this.entity);
                return Unit.INSTANCE;
        }
    }
}
