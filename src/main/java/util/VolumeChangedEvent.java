package util;

/** Posted (sticky) by the main screen when the volume tab should show or hide its native ad. */
public class VolumeChangedEvent {
}
