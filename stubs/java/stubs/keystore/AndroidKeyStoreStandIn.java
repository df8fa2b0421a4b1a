// Stand-in for the device's Android keystore (the "AndroidKeyStore" JCA provider), which Robolectric
// lacks. It replaces the keystore under Robolectric only: the Robolectric runner and the tests call
// install() before the app builds its encrypted credential store; the app never calls it.
// It keeps AES keys in memory, made by KeyGenerator "AES" from a KeyGenParameterSpec (alias, key size),
// and hands them out as plain SecretKeySpecs that the JDK's (or Conscrypt's) "AES/GCM/NoPadding" accepts.
// That is what security-crypto's MasterKeys and Tink's AndroidKeystoreKmsClient / AndroidKeystoreAesGcm use.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The keys of this JVM, by keystore alias. */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "In-memory stand-in for the Android keystore (Robolectric only)");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null));
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null));
    }

    /** Adds the provider once; later calls do nothing. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /** KeyStore "AndroidKeyStore": the in-memory keys; load(null) and deleteEntry as on a device. */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            if (!(key instanceof SecretKey)) throw new KeyStoreException("only secret keys are kept");
            KEYS.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("not supported");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("not supported");
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    /**
     * KeyGenerator "AES" of "AndroidKeyStore": init takes an android.security.keystore.KeyGenParameterSpec;
     * generateKey stores the new key under the spec's keystore alias. The spec is read by reflection, so
     * it works whichever class loader (Robolectric sandbox) the spec class comes from.
     */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize = 128;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("needs a KeyGenParameterSpec");
        }
        @Override protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("needs a KeyGenParameterSpec");
        }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (params == null || !params.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec")) {
                throw new InvalidAlgorithmParameterException("need a KeyGenParameterSpec, got " + params);
            }
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                keySize = size > 0 ? size : 128; // unset (-1): the keystore's AES default
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
            if (keySize != 128 && keySize != 192 && keySize != 256) {
                throw new InvalidAlgorithmParameterException("unsupported AES key size " + keySize);
            }
            if (random != null) this.random = random;
        }
        @Override protected SecretKey engineGenerateKey() {
            if (alias == null) throw new IllegalStateException("not initialized");
            byte[] bytes = new byte[keySize / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }
}
