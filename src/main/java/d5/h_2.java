package d5;

/**
 * Declares a single callback that receives a Play services ConnectionResult.
 */
public interface h_2 {
    void d(com.google.android.gms.common.ConnectionResult result);
}
