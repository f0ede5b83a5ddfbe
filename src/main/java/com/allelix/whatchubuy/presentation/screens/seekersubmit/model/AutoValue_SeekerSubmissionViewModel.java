/*
 * Concrete immutable form of SeekerSubmissionViewModel with four final properties: step,
 * submitting, searchName and edit. Instances come only from the nested Builder, which starts
 * either empty or seeded from an existing model through toBuilder. build refuses to create an
 * instance until every property is set. equals and hashCode cover all four properties, which is
 * what lets the presenter's distinctUntilChanged drop a model that matches the previous one.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.model;

 final class AutoValue_SeekerSubmissionViewModel extends SeekerSubmissionViewModel {

  private final int step;
  private final boolean submitting;
  private final String searchName;
  private final boolean edit;

  /**
   * Private, so build is the only way to create an instance and its checks always apply.
   */
  private AutoValue_SeekerSubmissionViewModel(
      int step,
      boolean submitting,
      String searchName,
      boolean edit) {
    this.step = step;
    this.submitting = submitting;
    this.searchName = searchName;
    this.edit = edit;
  }

  @Override
  public int step() {
    return step;
  }

  @Override
  public boolean submitting() {
    return submitting;
  }

  @Override
  public String searchName() {
    return searchName;
  }

  @Override
  public boolean edit() {
    return edit;
  }

  @Override
  public String toString() {
    return "SeekerSubmissionViewModel{"
        + "step=" + step + ", "
        + "submitting=" + submitting + ", "
        + "searchName=" + searchName + ", "
        + "edit=" + edit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeekerSubmissionViewModel) {
      SeekerSubmissionViewModel that = (SeekerSubmissionViewModel) o;
      // Compares against any SeekerSubmissionViewModel through its accessors. searchName is never
      // null here, because the Builder rejects null, so equals can be called on it directly.
      return (this.step == that.step())
           && (this.submitting == that.submitting())
           && (this.searchName.equals(that.searchName()))
           && (this.edit == that.edit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies and XORs each property in turn, so models differing in any one property usually
    // get different codes. Equal models always get the same code.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= step;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= submitting ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= searchName.hashCode();
    h$ *= 1000003;
    h$ ^= edit ? 1231 : 1237;
    return h$;
  }

  @Override
  protected SeekerSubmissionViewModel.Builder toBuilder() {
    return new AutoValue_SeekerSubmissionViewModel.Builder(this);
  }

  static final class Builder extends SeekerSubmissionViewModel.Builder {
    /**
     * Fields are boxed so that null marks a property not yet set. The copying constructor fills
     * all four, so a builder from toBuilder always passes build.
     */
    private Integer step;
    private Boolean submitting;
    private String searchName;
    private Boolean edit;
    Builder() {
    }
    private Builder(SeekerSubmissionViewModel source) {
      this.step = source.step();
      this.submitting = source.submitting();
      this.searchName = source.searchName();
      this.edit = source.edit();
    }
    @Override
    SeekerSubmissionViewModel.Builder setStep(int step) {
      this.step = step;
      return this;
    }
    @Override
    SeekerSubmissionViewModel.Builder setSubmitting(boolean submitting) {
      this.submitting = submitting;
      return this;
    }
    @Override
    SeekerSubmissionViewModel.Builder setSearchName(String searchName) {
      // A null name fails here at once rather than later in build.
      if (searchName == null) {
        throw new NullPointerException("Null searchName");
      }
      this.searchName = searchName;
      return this;
    }
    @Override
    SeekerSubmissionViewModel.Builder setEdit(boolean edit) {
      this.edit = edit;
      return this;
    }
    @Override
    SeekerSubmissionViewModel build() {
      // Collects every unset property before failing. For example, a fresh Builder given only
      // setStep throws IllegalStateException with the message "Missing required properties:
      // submitting searchName edit".
      String missing = "";
      if (step == null) {
        missing += " step";
      }
      if (submitting == null) {
        missing += " submitting";
      }
      if (searchName == null) {
        missing += " searchName";
      }
      if (edit == null) {
        missing += " edit";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SeekerSubmissionViewModel(
          this.step,
          this.submitting,
          this.searchName,
          this.edit);
    }
  }

}
