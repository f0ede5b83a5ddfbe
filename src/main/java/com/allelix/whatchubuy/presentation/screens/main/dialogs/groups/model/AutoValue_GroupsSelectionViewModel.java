/*
 * Concrete immutable view model holding the category list and the error flag, with value-based
 * equals and hashCode over both fields. Instances come only from the nested Builder, which checks
 * that both properties were set. toBuilder starts a builder from an existing instance, which lets
 * the base class derive modified copies.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.model;

import com.allelix.whatchubuy.common.model.Category;

import java.util.List;

final class AutoValue_GroupsSelectionViewModel extends GroupsSelectionViewModel {
	private final List<Category> categories;
	private final boolean error;

	private AutoValue_GroupsSelectionViewModel(List<Category> categories, boolean error) {
		this.categories = categories;
		this.error = error;
	}

	@Override
	public List<Category> categories() {
		return this.categories;
	}

	@Override
	public boolean hasError() {
		return this.error;
	}

	@Override
	public String toString() {
		return "GroupsSelectionViewModel{categories=" + this.categories + ", error=" + this.error + "}";
	}

	@Override
	protected GroupsSelectionViewModel.Builder toBuilder() {
		return new AutoValue_GroupsSelectionViewModel.Builder(this);
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (object instanceof GroupsSelectionViewModel) {
			GroupsSelectionViewModel other = (GroupsSelectionViewModel) object;
			// Compares against any GroupsSelectionViewModel through its accessors, so two models
			// with equal lists and the same flag count as one state for the presenter's
			// distinctUntilChanged.
			return this.categories.equals(other.categories()) && this.error == other.hasError();
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Mixes the list hash with the multiplier 1000003, then XORs in the flag's hash; 1231 and
		// 1237 are what Boolean.hashCode gives for true and false, so equal models hash equally.
		int hash = (this.categories.hashCode() ^ 1000003) * 1000003;
		int errorHash;
		if (this.error) {
			errorHash = 1231;
		} else {
			errorHash = 1237;
		}

		return errorHash ^ hash;
	}

	static final class Builder extends GroupsSelectionViewModel.Builder {
		private List<Category> categories;
		/**
		 * Boxed so that null marks a flag that was never set, which build checks.
		 */
		private Boolean error;

		Builder() {
		}

		private Builder(GroupsSelectionViewModel source) {
			this.categories = source.categories();
			this.error = source.hasError();
		}

		@Override
		GroupsSelectionViewModel build() {
			// Appends the name of each unset property; with both unset, the message reads "Missing
			// required properties: categories error" and no model is built.
			String missing = "";
			String afterCategories = missing;
			if (this.categories == null) {
				StringBuilder categoriesMessage = new StringBuilder();
				categoriesMessage.append("");
				categoriesMessage.append(" categories");
				afterCategories = categoriesMessage.toString();
			}

			missing = afterCategories;
			if (this.error == null) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage.append(afterCategories);
				errorMessage.append(" error");
				missing = errorMessage.toString();
			}

			if (missing.isEmpty()) {
				return new AutoValue_GroupsSelectionViewModel(this.categories, this.error);
			} else {
				StringBuilder message = new StringBuilder();
				message.append("Missing required properties:");
				message.append(missing);
				throw new IllegalStateException(message.toString());
			}
		}

		@Override
		GroupsSelectionViewModel.Builder setCategories(List<Category> categories) {
			// Null is rejected here, so build sees a null list only when setCategories was never
			// called.
			if (categories != null) {
				this.categories = categories;
				return this;
			} else {
				throw new NullPointerException("Null categories");
			}
		}

		@Override
		GroupsSelectionViewModel.Builder setError(boolean error) {
			this.error = error;
			return this;
		}
	}
}
