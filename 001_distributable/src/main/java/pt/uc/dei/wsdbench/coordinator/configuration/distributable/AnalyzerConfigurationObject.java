/*
 * Configuration object the factory returns for "analyzer"; adds no fields to ConfigurationObject.
 */
package pt.uc.dei.wsdbench.coordinator.configuration.distributable;

import pt.uc.dei.wsdbench.generic.component.rmi.ConfigurationObject;

public class AnalyzerConfigurationObject extends ConfigurationObject {
}
