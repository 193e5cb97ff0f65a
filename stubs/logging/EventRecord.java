// Stand-in for the ML Kit barcode library's log event record (library internal; R8 merged it into
// the app under this name), written from its callers (app/net/ProtocolHolder kind 6): the event the
// scanner reports, whose payload the encoder fills.
package logging;

public class EventRecord {
    public Object payload;
}
