/*
 * Serializes java.sql.Timestamp by delegating to whatever adapter Gson has for java.util.Date,
 * fetched when the factory creates this adapter, so timestamps share that adapter's format and
 * null handling.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      if (typeToken.getRawType() == Timestamp.class) {
        TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(Date.class);
        return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
      }
      return null;
    }
  };

  private final TypeAdapter<Date> dateAdapter;

  private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  /**
   * The delegate returns a Date, which is rebuilt as a Timestamp from its millisecond value, so
   * any nanoseconds below a millisecond read back as zero; null stays null.
   */
  @Override public Timestamp read(JsonReader reader) throws IOException {
    Date date = dateAdapter.read(reader);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public void write(JsonWriter writer, Timestamp value) throws IOException {
    // A Timestamp is a Date subclass, so it is passed to the delegate unchanged.
    dateAdapter.write(writer, value);
  }
}
