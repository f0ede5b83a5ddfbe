/*
 * Converts API comments into image2 Comment trees: each comment keeps its id, author category,
 * UTC-parsed post date and message, and its replies are converted recursively to any depth. A null
 * list at any level becomes an empty list, and output order matches input order.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.api.dto.comments.Comment;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.image2.Category2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListingMapper {

  static List<com.allelix.whatchubuy.image2.Comment> toListings(List<Comment> apiComments) {
    if (apiComments == null) {
      return Collections.emptyList();
    }
    List<com.allelix.whatchubuy.image2.Comment> items = new ArrayList<>(apiComments.size());
    for (Comment apicomment : apiComments) {
      com.allelix.whatchubuy.image2.Comment comment = toListing(apicomment);
      items.add(comment);
    }
    return items;
  }

  /**
   * Builds the same shape as toListing and calls itself on each reply list, so recursion depth
   * equals reply nesting depth; one comment with two replies, one of which has its own reply,
   * yields four Comment objects.
   */
  private static List<com.allelix.whatchubuy.image2.Comment> toLinkedListings(List<Comment> result) {
    if (result == null) {
      return Collections.emptyList();
    }
    List<com.allelix.whatchubuy.image2.Comment> items = new ArrayList<>(result.size());
    for (Comment comment : result) {
      com.allelix.whatchubuy.image2.Comment item =
          com.allelix.whatchubuy.image2.Comment.create(comment.getCommentId(), Category2.fromAuthorType(comment.getAuthorType()),
              DateFormatter.parseUtc(comment.getPostDate()), comment.getMessage(),
              toLinkedListings(comment.getReplies()));
      items.add(item);
    }
    return items;
  }

  private static com.allelix.whatchubuy.image2.Comment toListing(Comment result) {
    return com.allelix.whatchubuy.image2.Comment.create(result.getCommentId(), Category2.fromAuthorType(result.getAuthorType()),
        DateFormatter.parseUtc(result.getPostDate()), result.getMessage(),
        toLinkedListings(result.getReplies()));
  }
}
