package app.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * Kinds 0 to 8 each map to one fixed factory; any other value, including a negative one, goes to
 * the default branch instead of failing.
 */
public final class ComponentDispatcher implements ComponentFactory {

    // Selects which registrar factory this instance delegates to.
    public final int kind;

    public ComponentDispatcher(int kind) { this.kind = kind; }

    @Override public Object create(ComponentContainer container) {
        // Kinds 1 to 4 share ExecutorsRegistrar and 5 to 7 share TransportRegistrar, so these
        // numbers must stay in step with whoever creates each instance.
        switch (kind) {
            case 0:  return AbtRegistrar.a(container);
            case 1:  return ExecutorsRegistrar.h(container);
            case 2:  return ExecutorsRegistrar.a(container);
            case 3:  return ExecutorsRegistrar.f(container);
            case 4:  return ExecutorsRegistrar.e(container);
            case 5:  return TransportRegistrar.b(container);
            case 6:  return TransportRegistrar.c(container);
            case 7:  return TransportRegistrar.a(container);
            case 8:  return FirebaseInstallationsRegistrar.a(container);
            default: return DefaultUserAgentPublisher.a(container);
        }
    }
}
