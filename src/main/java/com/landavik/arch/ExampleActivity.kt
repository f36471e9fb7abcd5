/*
 * Sample activity that acts as its own view and obtains its presenter.
 */
package com.landavik.arch

class ExampleActivity : BaseActivity(), ExampleView {
    override fun showMe() {

    }

    val examplePresenter by mvpPresenters<ExampleView, ExamplePresenter>{ this }
}
