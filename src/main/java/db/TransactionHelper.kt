/*
 * Runs transactions and sessions for a wrapped SupportDatabase and hands that same database out as
 * the connection. runTransaction begins a transaction in the style the mode asks for and runs the
 * block with a TransactionScope bound to this helper. It marks the transaction successful only
 * when the block returns, and ends it in a finally block.
 */
package db

import app.db.sqlite.Connection
import app.sqlite.FrameworkDatabase
import room.connection.ConnectionAccessor
import room.connection.TransactionScope
import room.ipc.TransactionMode
import room.ipc.TransactionRunner

internal class TransactionHelper(private val database: SupportDatabase) : TransactionRunner, ConnectionAccessor {
    override fun getConnection(): Connection {
        return this.database
    }

    override suspend fun inTransaction(): Boolean {
        return this.database.db.inTransaction()
    }

    override suspend fun <R> runTransaction(mode: TransactionMode, block: suspend (TransactionScope<R>) -> R): R {
        val db = this.database.db
        db.inTransaction()
        when (mode) {
            TransactionMode.DEFERRED -> {
                // Uses the hidden session API when available, otherwise a plain transaction
                val beginMethod = FrameworkDatabase.beginTransactionMethod
                val sessionMethod = FrameworkDatabase.getThreadSessionMethod
                // The session path is taken only when both reflective methods were found;
                // otherwise a plain beginTransaction is used.
                if (beginMethod != null && sessionMethod != null) {
                    // A null session fails here with IllegalStateException, before any transaction
                    // has begun.
                    val session = checkNotNull(sessionMethod.invoke(db.delegate))
                    beginMethod.invoke(session, 0, null, 0, null)
                } else {
                    db.beginTransaction()
                }
            }
            TransactionMode.IMMEDIATE -> db.beginTransactionNonExclusive()
            TransactionMode.EXCLUSIVE -> db.beginTransaction()
        }
        return try {
            val scope = TransactionScope<R>(this)
            val result = block.invoke(scope)
            // When the block throws, this line is skipped, so endTransaction rolls the work back.
            db.setTransactionSuccessful()
            result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }

    override suspend fun <R> withSession(storeKey: String, block: (Session) -> R): R {
        // use closes the session whether the block returns or throws.
        return this.database.openSession(storeKey).use(block)
    }
}
