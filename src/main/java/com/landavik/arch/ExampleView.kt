/*
 * A view contract with one call, showMe, for presenters to drive.
 */
package com.landavik.arch

interface ExampleView : MVPView {
    fun showMe()
}
