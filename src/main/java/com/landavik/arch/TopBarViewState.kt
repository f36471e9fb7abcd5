/*
 * Describes what a top bar shows: navigation type and state, an optional action with its label and
 * click handlers, a style, and a title and subtitle with colour. The nested Builder sets only six
 * of these fields. Every other field keeps the constructor default.
 */
package com.landavik.arch

import android.graphics.Color
import com.landavik.R

/**
 * Description of what should the top bar contain
 */
data class TopBarViewState(
    val navigationType: TopBarNavigationType = TopBarNavigationType.AUTO,
    val navigationState: ViewState = ViewState.Default.Static,
    val rightButtonImageResId: Int? = null,
    val actionState: ViewState = ViewState.Gone,
    val actionTextRes: Int = 0,
    val actionClickListener: () -> Unit = {},
    val actionRightClickListener: () -> Unit = {},
    val style: TopBarStyle = TopBarStyle.White,
    val titleResolver: StringResolver = StringResolver.Text(""),
    val subtitleResolver: StringResolver = StringResolver.Text(""),
    val subtitleTextColor: Int = Color.BLACK,
    val additionalTextVisible: Boolean = false
) {
    // Mutable builder in which each setter returns the builder itself so calls can be chained;
    // fields it lacks, such as the title and subtitle resolvers, cannot be set through it.
    class Builder {

        private var navigationType: TopBarNavigationType = TopBarNavigationType.AUTO
        private var navigationState: ViewState = ViewState.Default.Static
        private var actionState: ViewState = ViewState.Gone
        private var actionTextRes: Int = 0
        private var actionClickListener: () -> Unit = {}
        private var style: TopBarStyle = TopBarStyle.White

        fun setNavigationType(navigationType: TopBarNavigationType) = apply {
            this.navigationType = navigationType
        }

        /**
         * Uses Invisible rather than Gone, so the navigation view keeps its layout space
         * (View.INVISIBLE) while hidden.
         */
        fun hideNavigation() = apply {
            this.navigationState = ViewState.Invisible
        }

        fun setNavigationState(viewState: ViewState) = apply {
            this.navigationState = viewState
        }

        fun setActionState(viewState: ViewState) = apply {
            this.actionState = viewState
        }

        /**
         * Shows the action enabled with the skip label and replaces any earlier listener; a later
         * setActionState call changes only the state and keeps this label and listener.
         */
        fun skipAction(actionClickListener: () -> Unit) = apply {
            this.actionState = ViewState.Default.Static
            this.actionTextRes = R.string.fullscreen_skip
            this.actionClickListener = actionClickListener
        }

        fun setStyle(style: TopBarStyle) = apply {
            this.style = style
        }

        /**
         * Fields not set here, such as rightButtonImageResId and the resolvers, fall back to the
         * data class defaults.
         */
        fun build() = TopBarViewState(
            navigationType = navigationType,
            navigationState = navigationState,
            actionState = actionState,
            actionTextRes = actionTextRes,
            actionClickListener = actionClickListener,
            style = style
        )
    }
}
