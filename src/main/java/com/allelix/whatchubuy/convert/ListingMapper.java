package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.data.api.dto.comments.Comment;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.domain.model.Category;
import com.allelix.whatchubuy.domain.model.CommentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListingMapper {

  /**
   * Each top-level comment is converted together with its replies. A null input gives an immutable
   * empty list, so callers must not add to the result.
   */
  static List<CommentItem> toListings(List<Comment> apiComments) {
    if (apiComments == null) {
      return Collections.emptyList();
    }
    List<CommentItem> items = new ArrayList<>(apiComments.size());
    for (Comment apicomment : apiComments) {
      CommentItem comment = toListing(apicomment);
      items.add(comment);
    }
    return items;
  }

  /**
   * Converts a reply list into items in the same order. A null reply list becomes an immutable
   * empty list.
   */
  private static List<CommentItem> toLinkedListings(List<Comment> result) {
    if (result == null) {
      return Collections.emptyList();
    }
    List<CommentItem> items = new ArrayList<>(result.size());
    for (Comment comment : result) {
      CommentItem item =
          CommentItem.create(comment.getCommentId(), Category.fromAuthorType(comment.getAuthorType()),
              DateFormatter.parseUtc(comment.getPostDate()), comment.getMessage(), items);
      items.add(item);
    }
    return items;
  }

  /**
   * The replies of this comment are converted through toLinkedListings and attached to the
   * resulting item.
   */
  private static CommentItem toListing(Comment result) {
    return CommentItem.create(result.getCommentId(), Category.fromAuthorType(result.getAuthorType()),
        DateFormatter.parseUtc(result.getPostDate()), result.getMessage(),
        toLinkedListings(result.getReplies()));
  }
}
