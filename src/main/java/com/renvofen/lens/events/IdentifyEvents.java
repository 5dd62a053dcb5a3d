/*
 * Builds an identify event from a name plus optional profile and address strings. The fluent
 * builder collects the values, and build(page) passes them to the constructor, which checks the
 * name and copies each value. getPayload then assembles three levels: a top payload with type
 * "identify" and the event name, a meta payload of profile fields, and an address payload nested
 * inside meta under "address". The top payload, meta, context and page are handed to
 * putDefaultParams from AbstractEvent, and its result is returned. Builder is generic over its own
 * subtype so chained setters keep that type, and Builder2 is the concrete form that builder()
 * returns.
 */
package com.renvofen.lens.events;

import android.content.Context;

import com.renvofen.lens.payload.TrackerPayload;
import com.renvofen.lens.utils.Preconditions;

public class IdentifyEvents extends AbstractEvent {
    private final String eventName;
    private final String name;
    private final String firstName;
    private final String lastName;
    private final String age;
    private final String avatar;
    private final String gender;
    private final String birthday;
    private final String createdAt;
    private final String description;
    private final String country;
    private final String state;
    private final String city;
    private final String street;
    private final String postalCode;
    private final String email;
    private final String phone;
    private final String mob;
    /**
     * Sent as the top-level "type" value, separate from eventName, which is sent under "name".
     */
    private final String EVENT="identify";
    private Object page;

    /**
     * page is not read here; it is passed as is to putDefaultParams when the payload is built.
     */
    protected IdentifyEvents(Builder<?> builder,Object page) {
        super(builder);
        // Only eventName is checked, and every profile and address field may stay null.
        Preconditions.checkNotNull(builder.eventName);
        Preconditions.checkArgument(!builder.eventName.isEmpty(), "eventName cannot be empty");
        this.page=page;
        // Reading the builder's private fields directly is allowed because Builder is nested in
        // this class.
        eventName = builder.eventName;
        name=builder.name;
        firstName=builder.firstName;
        lastName=builder.lastName;
        age=builder.age;
        avatar=builder.avatar;
        gender=builder.gender;
        birthday=builder.birthday;
        createdAt=builder.createdAt;
        description=builder.description;
        country=builder.country;
        state=builder.state;
        city=builder.city;
        street=builder.street;
        postalCode=builder.postalCode;
        email=builder.email;
        phone=builder.phone;
        mob=builder.mob;
    }

    /**
     * Returns the concrete Builder2 typed as Builder<?>; callers chain setters and finish with
     * build(page).
     */
    public static Builder<?> builder() {
        return new Builder2();
    }

    @Override
    public TrackerPayload getPayload(Context context) {
        // The top level carries only type and name, and all user details go into meta.
        final TrackerPayload payload = new TrackerPayload();
        payload.add("type", EVENT);
        payload.add("name", eventName);
        TrackerPayload meta=new TrackerPayload();
        // Each profile field is added whether it was set or not, so an unset one reaches add as
        // null.
        meta.add("name", name);
        meta.add("firstName", firstName);
        meta.add("lastName", lastName);
        meta.add("age", age);
        meta.add("gender", gender);
        meta.add("avatar", avatar);
        meta.add("birthday", birthday);
        meta.add("createdAt", createdAt);
        meta.add("description", description);
        meta.add("email", email);
        meta.add("phone", phone);
        meta.add("mob", mob);
        // Address fields are gathered in a separate payload so that they form one nested object
        // instead of sitting beside the profile fields.
        TrackerPayload meta1=new TrackerPayload();

        meta1.add("country", country);
        meta1.add("state", state);
        meta1.add("city", city);
        meta1.add("street", street);
        meta1.add("postalCode",postalCode);
        // Only meta1's map is stored, as the value of meta's "address" key; for example,
        // city("Oslo") puts "Oslo" into that nested map and not into meta itself.
        meta.add("address",meta1.getMap());
        // This is the four-argument overload taking the top payload, meta, context and page. What
        // it adds is decided in AbstractEvent.
        return putDefaultParams(payload,meta,context,page);
    }

    /**
     * Closes the recursive generic so that self() can return a concrete type.
     */
    private static class Builder2 extends Builder<Builder2> {
        @Override
        protected Builder2 self() {
            return this;
        }
    }

    /**
     * T is the concrete builder type. Setters return self(), so a subclass builder keeps its own
     * type through a chain.
     */
    public abstract static class Builder<T extends Builder<T>> extends AbstractEvent.Builder<T> {
        private String eventName;
        private String name;
        private String firstName;
        private String lastName;
        private String age;
        private String avatar;
        private String gender;
        private String birthday;
        private String createdAt;
        private String description;
        private String country;
        private String state;
        private String city;
        private String street;
        private String postalCode;
        private String email;
        private String phone;
        private String mob;

        /**
         * This is required: the constructor rejects a build where it was never called or was given
         * an empty string.
         */
        public T eventName(String eventName) {
            this.eventName = eventName;
            return self();
        }
        public T name(String name) {
            this.name = name;
            return self();
        }

        public T firstName(String firstName) {
            this.firstName = firstName;
            return self();
        }

        public T lastName(String lastName) {
            this.lastName = lastName;
            return self();
        }
        /**
         * Age is kept as a String and sent as given, without parsing.
         */
        public T age(String age) {
            this.age = age;
            return self();
        }
        public T gender(String gender) {
            this.gender = gender;
            return self();
        }

        public T avatar(String avatar) {
            this.avatar = avatar;
            return self();
        }

        public T birthday(String birthday) {
            this.birthday = birthday;
            return self();
        }
        /**
         * Kept as free text; no date format is checked, and the same holds for birthday.
         */
        public T createdAt(String createdAt) {
            this.createdAt = createdAt;
            return self();
        }
        public T description(String description) {
            this.description = description;
            return self();
        }

        public T country(String country) {
            this.country = country;
            return self();
        }

        public T state(String state) {
            this.state = state;
            return self();
        }

        public T city(String city) {
            this.city = city;
            return self();
        }
        public T street(String street) {
            this.street = street;
            return self();
        }
        public T postalCode(String postalCode) {
            this.postalCode = postalCode;
            return self();
        }
        public T email(String email) {
            this.email = email;
            return self();
        }

        public T phone(String phone) {
            this.phone = phone;
            return self();
        }
        public T mob(String mob) {
            this.mob = mob;
            return self();
        }

        /**
         * page is not stored in the builder. Each call makes a new event from the current field
         * values and may pass a different page.
         */
        public IdentifyEvents build(Object page) {
            return new IdentifyEvents(this,page);
        }


    }
}
