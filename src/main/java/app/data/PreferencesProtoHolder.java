package app.data;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.PreferencesProto;

public abstract class PreferencesProtoHolder {
  // Default map entry: string keys mapped to preference value messages.
  public static final MapEntryLite preferencesSchema = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PreferencesProto.Value.getDefaultInstance());
}
