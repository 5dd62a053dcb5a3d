// Stands in for the backend's SMS and mail gateways: each message is printed on the server's console and kept for tests.
package stub.backend;

import java.util.ArrayList;
import java.util.List;

/** Messages "sent" to members' phones and mail boxes. */
final class Outbox {
    record Message(String to, String text, String code) {}

    private final List<Message> sent = new ArrayList<>();

    synchronized void sms(String countryCode, String phone, String text, String code) {
        send(new Message("+" + countryCode + " " + phone, text, code));
    }

    synchronized void mail(String address, String text) {
        send(new Message(address, text, null));
    }

    private void send(Message m) {
        sent.add(m);
        System.out.println("[message to " + m.to() + "] " + m.text());
    }

    /** The last code sent to this phone number (any country code), or null. */
    synchronized String lastCode(String phone) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            Message m = sent.get(i);
            if (m.code() != null && (phone == null || m.to().endsWith(" " + Store.digits(phone)))) {
                return m.code();
            }
        }
        return null;
    }

    /** The text of the last message sent to this address or number, or null. */
    synchronized String lastText(String to) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            Message m = sent.get(i);
            if (m.to().equalsIgnoreCase(to) || m.to().endsWith(" " + to)) {
                return m.text();
            }
        }
        return null;
    }
}
