package app.data;

import androidx.datastore.preferences.protobuf.f0_2;
import androidx.datastore.preferences.protobuf.o1_2;

public abstract class PreferencesProtoHolder {
  // Default map entry: string keys mapped to preference value messages.
  public static final f0_2 preferencesSchema = new f0_2(o1_2.STRING, o1_2.MESSAGE, PreferenceValue.getDefaultInstance());
}
