package pt.uc.dei.wsdbench.generic.component.rmi;

import java.io.Serializable;

/**
 * Base of every component's configuration object. The coordinator sends these to the remote
 * components, so they must be serializable.
 */
public class ConfigurationObject implements Serializable {
}
