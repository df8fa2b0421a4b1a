/*
 * Opens one private SharedPreferences file picked by the constructor's kind, and reads a currency
 * symbol and the presence of a PIN hash from it. A static helper hashes strings with SHA-256.
 */
package app.storage;

import android.content.SharedPreferences;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import app.data.query.DbQueryFunction;
import kotlin.text.Charsets;

/**
 * Repository for application preferences.
 */
public final class AppPreferences {
    public final SharedPreferences prefs;

    /**
     * Kind 1 selects the settings file and any other value selects the PIN file. Mode 0 is
     * Context.MODE_PRIVATE.
     */
    public AppPreferences(Context application, int kind) {
        switch (kind) {
            case 1: {
                this.prefs = application.getSharedPreferences("gatesaflow_settings", 0);
                return;
            }
            default: {
                this.prefs = application.getSharedPreferences("gatesaflow_pin", 0);
                return;
            }
        }
    }

    /**
     * A checked failure from getInstance is rethrown unchecked through sneakyThrow, so callers
     * need no throws clause.
     */
    public static String hashPin(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hashBytes = digest.digest(bytes);
            Intrinsics.checkNotNull(hashBytes);
            // SHA-256 digest of the input, joined into a single string
            return ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", (Function1) new DbQueryFunction(12));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public String getCurrencySymbol() {
        // The "€" fallback covers both a missing key and a stored null.
        String string = this.prefs.getString("currency_symbol", "€");
        return string == null ? "€" : string;
    }

    public boolean hasPin() {
        // Only the key's presence is checked, so any stored value, even an empty one, counts as
        // having a PIN.
        return this.prefs.contains("pin_hash");
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the declared
     * return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
