/*
 * Shows a full-screen dialog that lists categories in a two-column grid with a search field, and
 * hands the user's choice back to the host activity. The presenter is injected in onAttach, bound
 * to this view in onActivityCreated and released in onDestroyView. Between those points it pushes
 * view models into renderState, which switches among the content, loading and error panels. Taps
 * on a cell reach the presenter through the adapter's listener. The accept menu item asks the
 * presenter to call deliverResult, which notifies the activity and dismisses the dialog.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.presentation.dialogs.categories.selection.CategorySelectionViewModel;
import com.allelix.whatchubuy.presentation.widgets.edit.CleanableInputLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CategoriesSelectionDialog extends AppCompatDialogFragment implements CategoriesSelectionView {

  /**
   * Fragment tag used both to show the dialog and to look it up, so show(FragmentActivity) can
   * tell whether one is already present.
   */
  private static final String TAG = CategoriesSelectionDialog.class.getName();

  public interface OnCategoriesSelectedListener {
    void onCategoriesSelected(List<Category> categories);
  }

  /**
   * The lambda reads presenter only when a cell is clicked, so the field may still be null while
   * this initializer runs; it must be injected before the first click.
   */
  private final CategorySelectionAdapter adapter = new CategorySelectionAdapter(
      index -> this.presenter.selectCategory(index));

  /**
   * These view fields stay unset until ButterKnife binds them in onCreateView, and unbind clears
   * them again in onDestroyView; they are package-private so the binding class can assign them.
   */
  RecyclerView categoriesRecyclerView;

  CleanableInputLayout editText;

  Toolbar toolbar;

  ViewGroup contentViewGroup;
  ViewGroup errorViewGroup;
  ViewGroup loadingViewGroup;

  /**
   * Set by the members injector during onAttach; package-private so that injector can assign it.
   */
  CategorySelectionPresenter presenter;

  private Unbinder unbinder;

  /**
   * Only a fragment of this class registered under TAG counts; another fragment type using the
   * same tag does not block a new dialog.
   */
  private static boolean isDialogShown(FragmentManager fragmentManager) {
    Fragment existing = fragmentManager.findFragmentByTag(TAG);
    return existing instanceof CategoriesSelectionDialog;
  }

  /**
   * The categories are copied into an ArrayList because the bundle stores parcelable lists only as
   * ArrayList; the key must match the one read in getSelectedCategories.
   */
  public static CategoriesSelectionDialog newInstance(Collection<Category> selected) {
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList("SELECTED_CATEGORIES", new ArrayList<>(selected));

    CategoriesSelectionDialog dialog = new CategoriesSelectionDialog();
    dialog.setArguments(arguments);
    return dialog;
  }

  /**
   * Relies on setupToolbar having already inflated the menu that holds action_accept.
   */
  private void setAcceptVisible(boolean visible) {
    Menu menu = toolbar.getMenu();
    if(menu != null) {
      MenuItem item = menu.findItem(R.id.action_accept);
      item.setVisible(visible);
    }
  }

  /**
   * Every change of the filter text goes to presenter.search as a string; the presenter ignores an
   * empty query until a search has run.
   */
  private void setupSearch() {
    editText.setHint(R.string.dialog_tags_search);
    editText.textChanges()
        .map(CharSequence::toString)
        .subscribe(text -> presenter.search(text));
  }

  /**
   * Two columns, with a spacing decoration that puts margin_tiniest around each cell.
   */
  private void setupRecycler() {
    GridLayoutManager layout = new GridLayoutManager(getActivity(), 2);
    categoriesRecyclerView.setLayoutManager(layout);
    categoriesRecyclerView.setAdapter(adapter);

    int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_tiniest);
    categoriesRecyclerView.addItemDecoration(new CategoriesSelectionDialog.SpacingItemDecoration(spacing));
  }

  /**
   * The back arrow closes the dialog without delivering anything; only the accept item leads to a
   * result.
   */
  private void setupToolbar() {
    Drawable icon = StatusBarUtils.getTintedDrawable(getContext(), R.drawable.ic_nav_back,
        android.R.color.white);
    toolbar.setNavigationIcon(icon);
    toolbar.setNavigationOnClickListener(v -> dismiss());

    toolbar.inflateMenu(R.menu.category_selection);
    toolbar.setOnMenuItemClickListener(item -> {
      if(item.getItemId() == R.id.action_accept) {
        presenter.acceptSelection();
        return true;
      } else {
        return false;
      }
    });

    toolbar.setTitle(R.string.dialog_tags_select);
  }

  private void showError() {
    contentViewGroup.setVisibility(View.GONE);
    loadingViewGroup.setVisibility(View.GONE);
    errorViewGroup.setVisibility(View.VISIBLE);

    setAcceptVisible(false);
  }

  private void showLoading() {
    contentViewGroup.setVisibility(View.GONE);
    loadingViewGroup.setVisibility(View.VISIBLE);
    errorViewGroup.setVisibility(View.GONE);

    setAcceptVisible(false);
  }

  /**
   * Reads back the list stored by newInstance, so arguments must have been set; a missing list
   * becomes an empty immutable list.
   */
  @Override
  public List<Category> getSelectedCategories() {
    List<Category> selected = getArguments().getParcelableArrayList("SELECTED_CATEGORIES");
    return (selected == null) ? Collections.emptyList() : selected;
  }

  /**
   * Runs after onCreateView, so the presenter renders into views that are already bound; attaching
   * starts the initial load.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    presenter.attach(this);
    setupSearch();
  }

  @Override
  public void onAttach(Context context) {
    // Injection comes before super.onAttach so presenter is set before any later lifecycle step
    // uses it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_categories_selection, container, false);
    // The unbinder is kept so onDestroyView can null the view fields.
    unbinder = ButterKnife.bind(this, view);

    setupToolbar();
    setupRecycler();

    return view;
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before the views are unbound, so its cleared subscriptions no
    // longer render into nulled fields.
    super.onDestroyView();
    presenter.detach();
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Done in onResume, when the dialog window exists, to stretch it to fill the screen in both
    // directions.
    Window window = getDialog().getWindow();
    if (window != null) {
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.MATCH_PARENT;
      window.setLayout(width, height);
    }
  }

  /**
   * Accept is shown only together with the content panel; the error and loading panels hide it.
   */
  private void showContent(List<Category> categories) {
    contentViewGroup.setVisibility(View.VISIBLE);
    loadingViewGroup.setVisibility(View.GONE);
    errorViewGroup.setVisibility(View.GONE);

    setAcceptVisible(true);
    adapter.setCategories(categories);
  }

  /**
   * Does nothing if a dialog of this class is already registered under TAG, so repeated calls
   * don't stack copies.
   */
  public void show(FragmentActivity activity) {
    if(isDialogShown(activity.getSupportFragmentManager())) {
      return;
    }

    show(activity.getSupportFragmentManager(), TAG);
  }

  @Override
  public void renderState(CategorySelectionViewModel state) {
    // Error takes priority over loading, and content is shown only when neither flag is set.
    if(state.isError()) {
      showError();
    } else if(state.isLoading()) {
      showLoading();
    } else {
      showContent(state.getCategories());
    }
  }

  @Override
  public void deliverResult(List<Category> selected) {
    FragmentActivity activity = getActivity();
    // The listener is optional. If the activity does not implement it, the selection is dropped,
    // and dismiss() still runs.
    if(activity != null && activity instanceof OnCategoriesSelectedListener) {
      ((OnCategoriesSelectedListener) activity).onCategoriesSelected(selected);
    }

    // Dismissal comes after delivery, so the activity receives the list before the dialog closes.
    dismiss();
  }

  /**
   * Example with spacing 4 px: each cell gets 4 on the left, right and bottom, so neighbouring
   * columns sit 8 apart while the outer edges get 4; only the top row adds 4 on top.
   */
  public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    SpacingItemDecoration(int spacing) {
      this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                                RecyclerView parent, RecyclerView.State state) {
      outRect.left = spacing;
      outRect.right = spacing;
      outRect.bottom = spacing;

      // Both items of the first grid row also get spacing on top.
      int position = parent.getChildAdapterPosition(view);
      // A view with no adapter position yields RecyclerView.NO_POSITION, which matches neither
      // index, so it gets no top spacing.
      if (position == 0 || position == 1) {
        outRect.top = spacing;
      }
    }
  }
}
