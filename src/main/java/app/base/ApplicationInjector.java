/*
 * Single-method interface; BaseApplication.inject() casts its generated component to this type to
 * inject the application.
 */
package app.base;

import com.zenraren.customer.app.ZenraRenApplication;

public interface ApplicationInjector {
    void injectApplication(ZenraRenApplication baseApplication);
}
