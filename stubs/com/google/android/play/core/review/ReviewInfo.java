// Stand-in for Play in-app review's ReviewInfo: a ticket to launch one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
