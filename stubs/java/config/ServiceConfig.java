// Stand-in for config.ServiceConfig: the vendored analytics runtime's settings that its service is
// built with (no member of them is read in the files in the build).
package config;

public final class ServiceConfig {
}
