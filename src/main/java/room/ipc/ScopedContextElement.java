/*
 * A coroutine context element that holds an owning job and a reference counter, and is looked up
 * in a context through one shared key.
 */
package room.ipc;

import java.util.concurrent.atomic.AtomicInteger;

import coroutine.ContextElement;
import coroutine.ContextKey;
import coroutine.ExecContext;
import functions.TwoArgFunction;
import jobs.JobHandle;
import keys.TypedKey;

public final class ScopedContextElement implements ContextElement {
   /**
    * The key is static, so every instance reports the same key from getKey.
    */
   public static final TypedKey KEY = new TypedKey(7);
   public final AtomicInteger refCount = new AtomicInteger(0);
   public final JobHandle owner;

   public ScopedContextElement(JobHandle owner) {
      this.owner = owner;
   }

   @Override
   public final ExecContext plus(ExecContext context) {
      return helpers.FutureFactory.plus(this, context);
   }

   /**
    * Folding applies the operation once, to the initial value and this element, since this is a
    * single element.
    */
   @Override
   public final Object fold(Object initial, TwoArgFunction operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextKey getKey() {
      return KEY;
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return helpers.FutureFactory.get(this, key);
   }

   @Override
   public final ExecContext minusKey(ContextKey key) {
      return helpers.FutureFactory.minusKey(this, key);
   }
}
