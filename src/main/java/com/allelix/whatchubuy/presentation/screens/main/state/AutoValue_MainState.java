/*
 * Implements MainState as an immutable value holding fourteen screen properties, with a Builder
 * that checks required properties when build() is called. toBuilder copies every property from an
 * existing state into a new Builder, so each MainState with* method changes only the properties it
 * sets. equals and hashCode cover all fourteen properties, so two states with the same values are
 * equal however they were built. Lists and the four boolean flags must be non-null; topPrize and
 * the four strings may be null.
 */
package com.allelix.whatchubuy.presentation.screens.main.state;

import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.home.model.TopPrizeBase;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;

import java.util.List;

/**
 * Package-private and final; outside code reaches it only through the MainState type and its
 * methods.
 */
final class AutoValue_MainState extends MainState {

  /**
   * May be null; empty() never sets it, and equals and hashCode treat null explicitly.
   */
  private final TopPrizeBase topPrize;

  private final boolean hasUnusedSpins;

  private final boolean loggedIn;

  /**
   * Never null: the builder's setter rejects null and build() refuses an unset value. Because of
   * this, equals and hashCode call methods on it with no null check.
   */
  private final List<String> trendingSearches;

  /**
   * firstName, lastName, userImageUrl and currentStreet may all be null. This happens for a state
   * made by empty() until one of them is set.
   */
  private final String firstName;

  private final String lastName;

  private final String userImageUrl;

  private final List<NotificationItem> listingItems;

  private final boolean allDataLoaded;

  private final List<Spotlight> spotlights;

  private final List<Location2> locations;

  private final boolean hasUnreadMessages;

  private final String currentStreet;

  private final boolean needToShowCoachMarks;

  @Override
  public String getCurrentStreet() {
    return currentStreet;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public List<NotificationItem> getListingItems() {
    return listingItems;
  }

  @Override
  public List<Location2> getLocations() {
    return locations;
  }

  @Override
  public List<Spotlight> getSpotlights() {
    return spotlights;
  }

  @Override
  public TopPrizeBase getTopPrize() {
    return topPrize;
  }

  @Override
  public List<String> getTrendingSearches() {
    return trendingSearches;
  }

  @Override
  public String getUserImageUrl() {
    return userImageUrl;
  }

  @Override
  public boolean isAllDataLoaded() {
    return allDataLoaded;
  }

  @Override
  public boolean hasUnreadMessages() {
    return hasUnreadMessages;
  }

  @Override
  public boolean hasUnusedSpins() {
    return hasUnusedSpins;
  }

  @Override
  public boolean isLoggedIn() {
    return loggedIn;
  }

  /**
   * Package-private, matching the abstract declaration in MainState.
   */
  @Override
  boolean needToShowCoachMarks() {
    return needToShowCoachMarks;
  }

  /**
   * The new Builder starts with every property of this state, so setting one property and calling
   * build() keeps all the others.
   */
  @Override
  Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * The text starts with MainViewModel{ and lists all fourteen properties in field order.
   */
  @Override
  public String toString() {
    return "MainViewModel{"
         + "topPrize=" + topPrize + ", "
         + "hasUnusedSpins=" + hasUnusedSpins + ", "
         + "loggedIn=" + loggedIn + ", "
         + "trendingSearches=" + trendingSearches + ", "
         + "firstName=" + firstName + ", "
         + "lastName=" + lastName + ", "
         + "userImageUrl=" + userImageUrl + ", "
         + "listingItems=" + listingItems + ", "
         + "allDataLoaded=" + allDataLoaded + ", "
         + "spotlights=" + spotlights + ", "
         + "locations=" + locations + ", "
         + "hasUnreadMessages=" + hasUnreadMessages + ", "
         + "currentStreet=" + currentStreet + ", "
         + "needToShowCoachMarks=" + needToShowCoachMarks
        + "}";
  }

  /**
   * Accepts any MainState, not only this class, and reads the other side through its getters.
   * Nullable fields use a null-safe compare. Lists use List.equals, which checks their elements in
   * order. For example, two states that differ only in an empty versus a non-empty locations list
   * are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MainState) {
      MainState that = (MainState) o;
      return (this.topPrize == null ? that.getTopPrize() == null : this.topPrize.equals(that.getTopPrize()))
           && this.hasUnusedSpins == that.hasUnusedSpins()
           && this.loggedIn == that.isLoggedIn()
           && this.trendingSearches.equals(that.getTrendingSearches())
           && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
           && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
           && (this.userImageUrl == null ? that.getUserImageUrl() == null : this.userImageUrl.equals(that.getUserImageUrl()))
           && this.listingItems.equals(that.getListingItems())
           && this.allDataLoaded == that.isAllDataLoaded()
           && this.spotlights.equals(that.getSpotlights())
           && this.locations.equals(that.getLocations())
           && this.hasUnreadMessages == that.hasUnreadMessages()
           && (this.currentStreet == null ? that.getCurrentStreet() == null : this.currentStreet.equals(that.getCurrentStreet()))
           && this.needToShowCoachMarks == that.needToShowCoachMarks();
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; int
   * overflow simply wraps. Booleans add 1231 for true and 1237 for false, the same values
   * Boolean.hashCode uses, and a null field adds 0. For example, a null topPrize leaves 1 *
   * 1000003 = 1000003 before the next multiply. Equal states always get equal hashes because both
   * methods cover the same fields.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (topPrize == null) ? 0 : topPrize.hashCode();
    h$ *= 1000003;
    h$ ^= hasUnusedSpins ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loggedIn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= trendingSearches.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (userImageUrl == null) ? 0 : userImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= listingItems.hashCode();
    h$ *= 1000003;
    h$ ^= allDataLoaded ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= spotlights.hashCode();
    h$ *= 1000003;
    h$ ^= locations.hashCode();
    h$ *= 1000003;
    h$ ^= hasUnreadMessages ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (currentStreet == null) ? 0 : currentStreet.hashCode();
    h$ *= 1000003;
    h$ ^= needToShowCoachMarks ? 1231 : 1237;
    return h$;
  }

  /**
   * Private, so build() is the only way in. It stores the values as given, with no null checks of
   * its own.
   */
  private AutoValue_MainState(
      TopPrizeBase topPrize,
      boolean hasUnusedSpins,
      boolean loggedIn,
      List<String> trendingSearches,
      String firstName,
      String lastName,
      String userImageUrl,
      List<NotificationItem> listingItems,
      boolean allDataLoaded,
      List<Spotlight> spotlights,
      List<Location2> locations,
      boolean hasUnreadMessages,
      String currentStreet,
      boolean needToShowCoachMarks) {
    this.topPrize = topPrize;
    this.hasUnusedSpins = hasUnusedSpins;
    this.loggedIn = loggedIn;
    this.trendingSearches = trendingSearches;
    this.firstName = firstName;
    this.lastName = lastName;
    this.userImageUrl = userImageUrl;
    this.listingItems = listingItems;
    this.allDataLoaded = allDataLoaded;
    this.spotlights = spotlights;
    this.locations = locations;
    this.hasUnreadMessages = hasUnreadMessages;
    this.currentStreet = currentStreet;
    this.needToShowCoachMarks = needToShowCoachMarks;
  }

  /**
   * Flags are boxed Booleans so that null can mean "not set yet", which build() reports as
   * missing. Primitive fields would silently default to false instead.
   */
  static final class Builder extends MainState.Builder {
    private TopPrizeBase topPrize;
    private Boolean hasUnusedSpins;
    private Boolean loggedIn;
    private List<String> trendingSearches;
    private String firstName;
    private String lastName;
    private String userImageUrl;
    private List<NotificationItem> listingItems;
    private Boolean allDataLoaded;
    private List<Spotlight> spotlights;
    private List<Location2> locations;
    private Boolean hasUnreadMessages;
    private String currentStreet;
    private Boolean needToShowCoachMarks;
    /**
     * Every field starts null, so a fresh builder must have all nine required properties set
     * before build() succeeds.
     */
    Builder() {
    }
    @Override
    Builder setTopPrize(TopPrizeBase topPrize) {
      this.topPrize = topPrize;
      return this;
    }
    @Override
    Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    Builder setHasUnusedSpins(boolean hasUnusedSpins) {
      this.hasUnusedSpins = hasUnusedSpins;
      return this;
    }
    @Override
    Builder setLoggedIn(boolean loggedIn) {
      this.loggedIn = loggedIn;
      return this;
    }
    @Override
    Builder setNeedToShowCoachMarks(boolean needToShowCoachMarks) {
      this.needToShowCoachMarks = needToShowCoachMarks;
      return this;
    }
    /**
     * Copies a whole state through its getters. Every required property is non-null in a built
     * state, so a builder made this way can build() again without further setters.
     */
    private Builder(MainState source) {
      this.topPrize = source.getTopPrize();
      this.hasUnusedSpins = source.hasUnusedSpins();
      this.loggedIn = source.isLoggedIn();
      this.trendingSearches = source.getTrendingSearches();
      this.firstName = source.getFirstName();
      this.lastName = source.getLastName();
      this.userImageUrl = source.getUserImageUrl();
      this.listingItems = source.getListingItems();
      this.allDataLoaded = source.isAllDataLoaded();
      this.spotlights = source.getSpotlights();
      this.locations = source.getLocations();
      this.hasUnreadMessages = source.hasUnreadMessages();
      this.currentStreet = source.getCurrentStreet();
      this.needToShowCoachMarks = source.needToShowCoachMarks();
    }
    @Override
    Builder setAllDataLoaded(boolean allDataLoaded) {
      this.allDataLoaded = allDataLoaded;
      return this;
    }
    @Override
    Builder setCurrentStreet(String currentStreet) {
      this.currentStreet = currentStreet;
      return this;
    }
    /**
     * Null is rejected here, at the call, rather than later in build().
     */
    @Override
    Builder setListingItems(List<NotificationItem> listingItems) {
      if (listingItems == null) {
        throw new NullPointerException("Null listingItems");
      }
      this.listingItems = listingItems;
      return this;
    }
    @Override
    Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    /**
     * Same immediate null rejection as for listingItems.
     */
    @Override
    Builder setLocations(List<Location2> locations) {
      if (locations == null) {
        throw new NullPointerException("Null locations");
      }
      this.locations = locations;
      return this;
    }
    @Override
    Builder setHasUnreadMessages(boolean hasUnreadMessages) {
      this.hasUnreadMessages = hasUnreadMessages;
      return this;
    }
    @Override
    Builder setUserImageUrl(String userImageUrl) {
      this.userImageUrl = userImageUrl;
      return this;
    }
    /**
     * Same immediate null rejection as for listingItems.
     */
    @Override
    Builder setSpotlights(List<Spotlight> spotlights) {
      if (spotlights == null) {
        throw new NullPointerException("Null spotlights");
      }
      this.spotlights = spotlights;
      return this;
    }
    /**
     * Same immediate null rejection as for listingItems.
     */
    @Override
    Builder setTrendingSearches(List<String> trendingSearches) {
      if (trendingSearches == null) {
        throw new NullPointerException("Null trendingSearches");
      }
      this.trendingSearches = trendingSearches;
      return this;
    }
    /**
     * Collects the name of every unset required property, so one exception lists them all. For
     * example, new Builder().setLoggedIn(true).build() throws "Missing required properties:
     * hasUnusedSpins trendingSearches listingItems allDataLoaded spotlights locations
     * hasUnreadMessages needToShowCoachMarks". topPrize, firstName, lastName, userImageUrl and
     * currentStreet are not checked and may stay null.
     */
    @Override
    MainState build() {
      String missing = "";
      if (this.hasUnusedSpins == null) {
        missing += " hasUnusedSpins";
      }
      if (this.loggedIn == null) {
        missing += " loggedIn";
      }
      if (this.trendingSearches == null) {
        missing += " trendingSearches";
      }
      if (this.listingItems == null) {
        missing += " listingItems";
      }
      if (this.allDataLoaded == null) {
        missing += " allDataLoaded";
      }
      if (this.spotlights == null) {
        missing += " spotlights";
      }
      if (this.locations == null) {
        missing += " locations";
      }
      if (this.hasUnreadMessages == null) {
        missing += " hasUnreadMessages";
      }
      if (this.needToShowCoachMarks == null) {
        missing += " needToShowCoachMarks";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each Boolean was checked above, so unboxing into the constructor's primitive parameters
      // cannot throw here.
      return new AutoValue_MainState(
          this.topPrize,
          this.hasUnusedSpins,
          this.loggedIn,
          this.trendingSearches,
          this.firstName,
          this.lastName,
          this.userImageUrl,
          this.listingItems,
          this.allDataLoaded,
          this.spotlights,
          this.locations,
          this.hasUnreadMessages,
          this.currentStreet,
          this.needToShowCoachMarks);
    }
  }

}
