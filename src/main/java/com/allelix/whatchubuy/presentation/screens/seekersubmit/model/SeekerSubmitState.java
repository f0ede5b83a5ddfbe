/*
 * Mutable holder for everything the user enters during submission, which the presenter reads when
 * it submits. List fields are replaced rather than changed in place. Each update copies the
 * current list, applies the change and stores an unmodifiable wrapper, so a list handed out
 * earlier keeps its old contents.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.model;

import android.net.Uri;

import com.allelix.whatchubuy.common.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeekerSubmitState {

  private String searchName;
  private String title;
  private String brand;
  private String model;
  private List<Category> categories = Collections.emptyList();
  private List<Uri> photos = Collections.emptyList();
  private String description;
  /**
   * Stays at 5 until setEditState supplies a step.
   */
  private int step = 5;
  private boolean editing;
  private String itemId;

  SeekerSubmitState() {
  }

  public void setCategories(List<Category> categories) {
    // A null argument throws NullPointerException from the ArrayList constructor.
    this.categories = Collections.unmodifiableList(new ArrayList<>(categories));
  }

  public void removePhoto(Uri uri) {
    List<Uri> newPhotos = new ArrayList<>(photos);

    // Removes only the first equal entry. When the uri is absent, the stored list is left as it
    // was.
    if (newPhotos.remove(uri)) {
      photos = Collections.unmodifiableList(newPhotos);
    }
  }

  public void addPhoto(Uri uri) {
    List<Uri> newPhotos = new ArrayList<>(photos);
    // Duplicates are kept, so adding the same uri twice stores it twice.
    newPhotos.add(uri);
    photos = Collections.unmodifiableList(newPhotos);
  }

  public void setSearchName(String searchName) {
    this.searchName = searchName;
  }

  public String getSearchName() {
    return searchName;
  }

  public void setItemDetails(String title, String brand, String model) {
    this.title = title;
    this.brand = brand;
    this.model = model;
  }

  public void setEditState(boolean editing, int step, String id) {
    this.editing = editing;
    this.step = step;
    this.itemId = id;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public int getStep() {
    return step;
  }

  public String getDescription() {
    return description;
  }

  public String getTitle() {
    return title;
  }

  public String getModel() {
    return model;
  }

  public String getBrand() {
    return brand;
  }

  public List<Uri> getPhotos() {
    return photos;
  }

  public List<Category> getCategories() {
    // Returns a fresh mutable copy, unlike getPhotos, which returns the stored unmodifiable list.
    return new ArrayList<>(categories);
  }

  public String getItemId() {
    return itemId;
  }

  public boolean isEditing() {
    return editing;
  }

}
