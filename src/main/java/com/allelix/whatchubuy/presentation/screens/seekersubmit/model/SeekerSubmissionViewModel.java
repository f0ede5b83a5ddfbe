/*
 * Immutable model of the submission screen: the current step, whether a submit is running, the
 * search name and an edit flag. Every transition copies the model through toBuilder, changes one
 * or two properties and builds a new instance, so callers replace the model rather than change it.
 * The to...Step methods set both step and edit: toCompleteStep turns edit off and the rest turn it
 * on. withStep, withSubmitting and withSearchName each change only their own property.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.model;

public abstract class SeekerSubmissionViewModel {

  /**
   * Step values are compared only by equality. The presenter's selectStep can also set any other
   * int through withStep.
   */
  public static final int HOME_STEP = 641;
  public static final int NAME_STEP = 296;
  public static final int SPECIFY_STEP = 233;
  public static final int REVIEW_STEP = 708;
  public static final int COMPLETE_STEP = 620;

  public abstract int step();

  public abstract boolean submitting();

  public abstract String searchName();

  public abstract boolean edit();

  /**
   * Starts at HOME_STEP with submitting and edit off. searchName must be non-null, or
   * setSearchName throws NullPointerException.
   */
  public static SeekerSubmissionViewModel create(String searchName) {
    return new AutoValue_SeekerSubmissionViewModel.Builder()
        .setStep(HOME_STEP)
        .setSubmitting(false)
        .setEdit(false)
        .setSearchName(searchName)
        .build();
  }

  protected abstract Builder toBuilder();

  public SeekerSubmissionViewModel withSearchName(String searchName) {
    Builder builder = toBuilder();
    builder.setSearchName(searchName);
    return builder.build();
  }

  /**
   * Example: create("lamp").toReviewStep() gives step REVIEW_STEP with edit on, and a later
   * toCompleteStep turns edit off again.
   */
  public SeekerSubmissionViewModel toReviewStep() {
    Builder builder = toBuilder();
    builder.setEdit(true);
    builder.setStep(REVIEW_STEP);
    return builder.build();
  }

  public SeekerSubmissionViewModel toNameStep() {
    Builder builder = toBuilder();
    builder.setEdit(true);
    builder.setStep(NAME_STEP);
    return builder.build();
  }

  /**
   * Sets edit and the HOME_STEP value, which is the same step create starts from.
   */
  public SeekerSubmissionViewModel toDetailsStep() {
    Builder builder = toBuilder();
    builder.setEdit(true);
    builder.setStep(HOME_STEP);
    return builder.build();
  }

  public SeekerSubmissionViewModel toSpecifyStep() {
    Builder builder = toBuilder();
    builder.setEdit(true);
    builder.setStep(SPECIFY_STEP);
    return builder.build();
  }

  public SeekerSubmissionViewModel toCompleteStep() {
    Builder builder = toBuilder();
    builder.setEdit(false);
    builder.setStep(COMPLETE_STEP);
    return builder.build();
  }

  public SeekerSubmissionViewModel withStep(int step) {
    Builder builder = toBuilder();
    builder.setStep(step);
    return builder.build();
  }

  public SeekerSubmissionViewModel withSubmitting(boolean submitting) {
    Builder builder = toBuilder();
    builder.setSubmitting(submitting);
    return builder.build();
  }

  public abstract static class Builder {

    abstract Builder setStep(int step);

    abstract Builder setSubmitting(boolean submitting);

    abstract Builder setSearchName(String searchName);

    abstract Builder setEdit(boolean edit);

    abstract SeekerSubmissionViewModel build();

  }
}
