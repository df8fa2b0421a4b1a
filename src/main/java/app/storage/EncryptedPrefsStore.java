/*
 * Opens an encrypted SharedPreferences file named "device_credentials" and stores session tokens
 * and bakery profile fields in it. The constructor first ensures an AES-256-GCM master key exists
 * in the Android keystore, then builds Tink keysets for preference names (deterministic AES-SIV)
 * and values (AES-GCM) wrapped by that key, then opens the file through EncryptedSharedPreferences
 * with the same alias and schemes. Any failure during construction escapes unchecked, so an
 * instance either holds working prefs or is never created. Both save methods write through the
 * shared prefs field with apply().
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import com.google.crypto.tink.aead.AeadConfig;

import com.google.crypto.tink.daead.DeterministicAeadConfig;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public final class EncryptedPrefsStore {
    public final SharedPreferences prefs;

    /**
     * Order matters: the master key must exist in the keystore before the keyset managers refer to
     * it by URI, since it wraps both keysets.
     */
    public EncryptedPrefsStore(JalvonexFlowApplication app) {
        try {
            // The returned context is discarded; it is fetched again before use.
            app.getApplicationContext();
            // Purposes 3 = encrypt | decrypt
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            // MasterKeys keeps its key-generation lock private, so this class stands in as the lock.
            Object keyGenLock = EncryptedPrefsStore.class;
            // With the builder values above none of these checks throw; they only fire if the spec
            // is edited to a size, mode, purpose or padding other than 256-bit GCM with NoPadding
            // for encrypt and decrypt.
            if (spec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                String message = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
                throw new IllegalArgumentException(message);
            }
            if (spec.getPurposes() != 3) {
                String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes();
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                String message = "invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings());
                throw new IllegalArgumentException(message);
            }
            // A key that requires user authentication must allow a validity window of at least one
            // second; this spec does not require authentication, so the check passes.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Create the master key in the Android keystore if it does not exist yet
            synchronized (keyGenLock) {
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android keystore must be loaded, with a null parameter, before aliases can
                // be queried.
                keyStore.load(null);
                // An existing key is reused so keysets wrapped by it earlier stay decryptable;
                // generating a new key would orphan them.
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            String keystoreAlias = spec.getKeystoreAlias();
            // Register Tink's deterministic AEAD (AES-SIV) and AEAD key types
            DeterministicAeadConfig.register();
            AeadConfig.register();
            Context context = app.getApplicationContext();

            // Keyset used to encrypt preference keys
            AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
            keyBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
            if (context == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            // Keyset and file names match those EncryptedSharedPreferences.create uses, so it
            // finds these keysets instead of generating different ones.
            keyBuilder.withSharedPref(context,
                    "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                    "device_credentials");
            String keyUri = "android-keystore://" + keystoreAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.withMasterKeyUri(keyUri);
            // build() loads the keyset already stored in the file, or generates and stores a new
            // one when none is present.
            AndroidKeysetManager keyManager = keyBuilder.build();
            KeysetHandle keyHandle;
            synchronized (keyManager) {
                keyHandle = keyManager.getKeysetHandle();
            }

            // Keyset used to encrypt preference values
            AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
            // Values use randomized AES-GCM, so the same value encrypts differently each write,
            // while names use deterministic SIV so a given name always maps to the same stored key
            // and can be looked up.
            valueBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
            valueBuilder.withSharedPref(context,
                    "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                    "device_credentials");
            String valueKeyUri = "android-keystore://" + keystoreAlias;
            if (!valueKeyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.withMasterKeyUri(valueKeyUri);
            AndroidKeysetManager valueManager = valueBuilder.build();
            KeysetHandle valueHandle;
            synchronized (valueManager) {
                valueHandle = valueManager.getKeysetHandle();
            }

            // getPrimitive succeeds only because the matching key types were registered above.
            DeterministicAead keyPrimitive = keyHandle.getPrimitive(DeterministicAead.class);
            Aead valuePrimitive = valueHandle.getPrimitive(Aead.class);
            // Mode 0 is MODE_PRIVATE; this plain handle points at the same file the encrypted
            // wrapper opens.
            SharedPreferences sharedPreferences = context.getSharedPreferences("device_credentials", 0);
            // EncryptedSharedPreferences' constructor is not public: create() builds it on the same file
            // from the keysets and master key made above (it reads them back, both primitives included).
            prefs = EncryptedSharedPreferences.create("device_credentials", keystoreAlias, context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException so this throw statement lets the
            // final prefs field pass definite-assignment checks, while checked exceptions such as
            // GeneralSecurityException propagate without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * _seconds is the access token lifetime; it is stored as an absolute epoch-millisecond expiry,
     * e.g. 3600 gives now + 3,600,000. Null string arguments throw before anything is written.
     */
    public final void saveTokens(long _seconds, String deviceId,
                                 String accessToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("device_id", deviceId);
        editor.putString("access_token", accessToken);
        editor.putString("refresh_token", refreshToken);
        editor.putLong("access_expires_at", _seconds * 1000 + System.currentTimeMillis());
        // All four values go through one editor, so they are applied together; apply() updates
        // memory at once, persists in the background and reports no failure.
        editor.apply();
    }

    /**
     * Only name and slug are null-checked; email and phone may be null.
     */
    public final void saveBakery(String name, String slug, String email, String phone) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("bakery_name", name);
        editor.putString("bakery_slug", slug);
        editor.putString("bakery_email", email);
        editor.putString("bakery_phone", phone);
        editor.apply();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
