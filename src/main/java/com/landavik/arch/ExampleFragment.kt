/*
 * Sample fragment that acts as its own view and obtains its presenter.
 */
package com.landavik.arch

class ExampleFragment : BaseFragment(), ExampleView {
    override fun showMe() {
    }

    val examplePresenter by mvpPresenters<ExampleView, ExamplePresenter> { this }
}
