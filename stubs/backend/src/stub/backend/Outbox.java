// Stands in for the backend's SMS and mail gateways, and for the push service's cloud (a push waits for the phone that
// holds its token to take it): each message is printed on the server's console and kept for tests.
package stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    private final List<Map.Entry<String, Map<String, String>>> pushes = new ArrayList<>();

    /** A push (its data) to the device that holds this token. */
    synchronized void push(String token, String label, Map<String, String> data) {
        pushes.add(Map.entry(token, data));
        System.out.println("[push to " + label + "] " + data.get("txt") + ": " + data.get("message"));
    }

    /** The pushes waiting for this token, taken by its phone. */
    synchronized List<Map<String, String>> takePushes(String token) {
        List<Map<String, String>> mine = new ArrayList<>();
        pushes.removeIf(p -> p.getKey().equals(token) && mine.add(p.getValue()));
        return mine;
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
