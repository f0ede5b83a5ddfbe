/*
 * Abstract, Parcelable view of a user. It declares the getters plus role and spin queries, and
 * provides copy-on-change methods that return new users. Each change method calls toBuilder,
 * replaces some fields with fresh unmodifiable lists or new numbers, and calls build, so the
 * receiver is never changed. create is the entry point for a new user: it starts with empty spin
 * lists and a defensive copy of the roles.
 */
package com.allelix.whatchubuy.e.g.user;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A signed-in user with profile, progress, spins and roles.
 */
public abstract class User implements Parcelable {

    public abstract String getId();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getImageUrl();

    public abstract boolean isDisabled();

    public abstract int getLevel();

    public abstract int getScore();

    public abstract int getNextLevelScore();

    public abstract List<Long> getSpinIds();

    public abstract List<Long> getSpinWinIds();

    public abstract List<String> getRoles();

    public abstract String getToken();

    public boolean allowsHunterGalleryUpload() {
        // Exact, case-sensitive membership test on the roles list, so the role string must match
        // character for character.
        return getRoles().contains("allow_hunter_gallery_upload");
    }

    public boolean hasSpins() {
        // True if either spin list is non-empty. For example, no spin ids but one win id still
        // returns true.
        return !getSpinIds().isEmpty() || !getSpinWinIds().isEmpty();
    }

    public User removeSpinId(long spinId) {
        // Copies the list first because the stored list may be unmodifiable, as the lists this
        // class builds are.
        List<Long> spinIds = new ArrayList<>(getSpinIds());
        // The long argument is boxed to Long, so this calls remove(Object) rather than remove(int
        // index). It drops the first equal element, and an id that is absent leaves the list
        // unchanged.
        spinIds.remove(spinId);
        Builder builder = toBuilder();
        List<Long> unmodifiableSpinIds = Collections.unmodifiableList(spinIds);
        builder.setSpinIds(unmodifiableSpinIds);
        return builder.build();
    }

    public User addSpinId(
            int newLevel,
            int newScore,
            int newNextLevelScore,
            long spinId
    ) {
        // Passing through a HashSet removes duplicates, so adding an id that is already present
        // does not repeat it. The resulting list follows HashSet iteration order, not the original
        // order.
        Set<Long> spinIds = new HashSet<>(getSpinIds());
        spinIds.add(spinId);
        Builder builder = toBuilder();
        builder.setLevel(newLevel);
        builder.setScore(newScore);
        builder.setNextLevelScore(newNextLevelScore);
        List<Long> unmodifiableSpinIds = Collections.unmodifiableList(
                new ArrayList<>(spinIds)
        );
        builder.setSpinIds(unmodifiableSpinIds);
        return builder.build();
    }

    public User removeSpinWinId(long spinId) {
        List<Long> spinWinIds = new ArrayList<>(getSpinWinIds());
        // As in removeSpinId, the boxed id goes to remove(Object) and only the first match is
        // dropped.
        spinWinIds.remove(spinId);
        Builder builder = toBuilder();
        List<Long> unmodifiableSpinWinIds = Collections.unmodifiableList(spinWinIds);
        builder.setSpinWinIds(unmodifiableSpinWinIds);
        return builder.build();
    }

    // copy the desired levels from incoming calls, but ignore the lists.
    public User withProgress(
            int newLevel,
            int newScore,
            int newNextLevelScore
    ) {
        // Only the three progress numbers change. Every other field, lists included, is carried
        // over unchanged from toBuilder.
        Builder builder = toBuilder();
        builder.setLevel(newLevel);
        builder.setScore(newScore);
        builder.setNextLevelScore(newNextLevelScore);
        return builder.build();
    }

    public User withProfile(
            String newFirstName,
            String newLastName,
            String newImageUrl,
            int newLevel,
            int newScore,
            int newNextLevelScore,
            Collection<Long> newSpinIds,
            Collection<Long> newSpinWinIds
    ) {
        // The builder setters throw NullPointerException for a null first or last name, while a
        // null image URL is accepted.
        Builder builder = toBuilder();
        builder.setFirstName(newFirstName);
        builder.setLastName(newLastName);
        builder.setImageUrl(newImageUrl);
        builder.setLevel(newLevel);
        builder.setScore(newScore);
        builder.setNextLevelScore(newNextLevelScore);
        // Copies the incoming collection into a new unmodifiable list, so later changes to the
        // caller's collection do not reach the user. The ArrayList constructor throws if the
        // collection is null.
        List<Long> unmodifiableSpinIds = Collections.unmodifiableList(
                new ArrayList<>(newSpinIds)
        );
        builder.setSpinIds(unmodifiableSpinIds);
        List<Long> unmodifiableSpinWinIds = Collections.unmodifiableList(
                new ArrayList<>(newSpinWinIds)
        );
        builder.setSpinWinIds(unmodifiableSpinWinIds);
        return builder.build();
    }

    public User withNames(
            String newFirstName,
            String newLastName,
            String newImageUrl
    ) {
        // Spin lists and progress stay as copied by toBuilder. Only the names and image URL
        // change.
        Builder builder = toBuilder();
        builder.setFirstName(newFirstName);
        builder.setLastName(newLastName);
        builder.setImageUrl(newImageUrl);
        return builder.build();
    }

    public static User create(
            String id,
            String token,
            String firstName,
            String lastName,
            String imageUrl,
            boolean disabled,
            int level,
            int score,
            int nextLevelScore,
            List<String> roles
    ) {
        // A null roles argument becomes an empty list instead of failing at setRoles. Otherwise
        // the roles are copied into an unmodifiable list.
        List<String> unmodifiableRoles =
                (roles == null)
                ? Collections.emptyList()
                : Collections.unmodifiableList(
                        new ArrayList<>(roles)
                );
        BaseUser.Builder builder = new BaseUser.Builder();
        builder.setId(id);
        builder.setToken(token);
        builder.setFirstName(firstName);
        builder.setLastName(lastName);
        builder.setImageUrl(imageUrl);
        builder.setDisabled(disabled);
        builder.setLevel(level);
        builder.setScore(score);
        builder.setNextLevelScore(nextLevelScore);
        // A newly created user always starts with no spin ids and no spin win ids.
        builder.setSpinIds(Collections.emptyList());
        builder.setSpinWinIds(Collections.emptyList());
        builder.setRoles(unmodifiableRoles);
        return builder.build();
    }

    /**
     * Implemented by BaseUser, which returns a builder preloaded with the receiver's values. All
     * the change methods above depend on it.
     */
    abstract Builder toBuilder();

    /**
     * Declares no setId, so through this type the id can only be the one toBuilder copied in.
     */
    abstract static class Builder {

        abstract Builder setFirstName(String value);

        abstract Builder setLastName(String value);

        abstract Builder setImageUrl(String value);

        abstract Builder setDisabled(boolean value);

        abstract Builder setLevel(int value);

        abstract Builder setScore(int value);

        abstract Builder setNextLevelScore(int value);

        abstract Builder setToken(String value);

        abstract Builder setSpinIds(List<Long> value);

        abstract Builder setSpinWinIds(List<Long> value);

        abstract Builder setRoles(List<String> value);

        public abstract User build();

    }

}
