/*
 * Empty BaseViewModel subclass that adds no state or behaviour of its own.
 */
package app.event3;

import app.base.BaseViewModel;

public final class SpaceViewModelStub extends BaseViewModel {}
