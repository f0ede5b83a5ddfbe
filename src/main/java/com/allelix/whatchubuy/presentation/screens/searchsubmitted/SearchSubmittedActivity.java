/*
 * Confirmation screen shown after a search is submitted. start() puts the search name into the
 * Intent under "SEARCH_NAME". onCreate colours the status bar and fills two texts from HTML string
 * resources, and the info text is formatted with that name. The two TextView fields are assigned
 * by SearchSubmittedActivity_ViewBinding and are read after super.onCreate, so they must be bound
 * by then.
 */
package com.allelix.whatchubuy.presentation.screens.searchsubmitted;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.helpers.StatusBarUtils;

public class SearchSubmittedActivity extends BaseActivity {

  TextView congratulationsTextView;
  TextView infoTextView;

  public static void start(Context context, String searchName) {
    Intent intent = new Intent(context, SearchSubmittedActivity.class);
    intent.putExtra("SEARCH_NAME", searchName);
    context.startActivity(intent);
  }

  /**
   * Returns null if the activity was started without the extra set by start().
   */
  private String getSearchName() {
    return getIntent().getStringExtra("SEARCH_NAME");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    StatusBarUtils.setStatusBarColor(this, R.color.green_700);

    congratulationsTextView.setText(HtmlUtils.fromHtml(getString(R.string.search_submitted_congratulations)));
    infoTextView.setText(HtmlUtils.fromHtml(getString(R.string.search_submitted_info, getSearchName())));
  }

  /**
   * Closing this screen is the whole response to the button.
   */
  void onSearchNewItemClick() {
    finish();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_search_submitted;
  }

}
