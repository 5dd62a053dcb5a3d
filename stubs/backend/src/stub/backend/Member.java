// Stands in for a member account of the app's REST backend: profile fields kept as a flat map, as seeded from members.json.
package stub.backend;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A member, with the profile fields the status and login replies are built from. */
final class Member {
    /** Profile sections the app's incomplete-profile steps fill in: key, title, fields. */
    static final String[][] SECTIONS = {
            {"personal", "Personal Details", "height", "maritalStatus"},
            {"religious", "Religious Details", "star"},
            {"education", "Education", "education", "occupation"},
            {"location", "Location", "residentialStatus", "permanentLocation"},
            {"aboutMe", "About Me", "aboutMe"},
            {"preferredPartner", "Preferred Partner",
                    "partnerAgeFrom", "partnerAgeTo", "partnerMotherTongue", "partnerReligion", "partnerCaste"},
    };

    private final Map<String, String> fields;

    Member(Map<String, String> fields) {
        this.fields = new LinkedHashMap<>(fields);
    }

    synchronized String get(String key) {
        String v = fields.get(key);
        return v == null ? "" : v;
    }

    synchronized void set(String key, String value) {
        fields.put(key, value);
    }

    synchronized boolean has(String key) {
        String v = fields.get(key);
        return v != null && !v.isEmpty() && !v.equals("0");
    }

    String id() {
        return get("id");
    }

    int age() {
        try {
            return Period.between(LocalDate.parse(get("dateOfBirth")), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The app asks for a star only for Malayalam-speaking Hindus (motherTongue 1, religion 2). */
    boolean needs(String field) {
        return !field.equals("star") || (get("motherTongue").equals("1") && get("religion").equals("2"));
    }

    /** Section key to the fields still empty in it, in the order of SECTIONS. */
    Map<String, List<String>> missing() {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (String[] section : SECTIONS) {
            List<String> items = new ArrayList<>();
            for (int i = 2; i < section.length; i++) {
                if (needs(section[i]) && !has(section[i])) items.add(section[i]);
            }
            if (!items.isEmpty()) out.put(section[0], items);
        }
        return out;
    }

    static String title(String section) {
        for (String[] s : SECTIONS) if (s[0].equals(section)) return s[1];
        return section;
    }

    /** Share of the profile's section fields that are filled, in percent. */
    int completeness() {
        int total = 0, filled = 0;
        for (String[] section : SECTIONS) {
            for (int i = 2; i < section.length; i++) {
                if (!needs(section[i])) continue;
                total++;
                if (has(section[i])) filled++;
            }
        }
        return total == 0 ? 100 : filled * 100 / total;
    }
}
