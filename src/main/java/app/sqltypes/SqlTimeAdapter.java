/*
 * Converts java.sql.Time to and from a JSON string in the 12-hour pattern hh:mm:ss a, with JSON
 * null mapping to null. Only the time fields are written, so the date part of a Time is lost on a
 * round trip.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SqlTimeAdapter extends TypeAdapter<Time> {
  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * Guarded by synchronized blocks because SimpleDateFormat is not thread-safe; the AM/PM marker
   * and the zone come from the default locale and time zone.
   */
  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public Time read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String s = reader.nextString();
    try {
      synchronized (this) {
        // Fields absent from the pattern take SimpleDateFormat defaults, so the parsed value sits
        // on the epoch day; unparseable text becomes a JsonSyntaxException that carries the JSON
        // path.
        Date date = format.parse(s);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + reader.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter writer, Time value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    String timeFormatAsString;
    synchronized (this) {
      timeFormatAsString = format.format(value);
    }
    writer.value(timeFormatAsString);
  }
}
