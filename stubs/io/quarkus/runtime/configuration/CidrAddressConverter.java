// Stand-in for the framework's io.quarkus.runtime.configuration.CidrAddressConverter.
package io.quarkus.runtime.configuration;

import io.smallrye.common.net.CidrAddress;
import io.smallrye.common.net.Inet;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Passes the value untrimmed, unlike Quarkus, which trims it and gives null when blank.
 */
public class CidrAddressConverter implements Converter<CidrAddress> {

    @Override
    public CidrAddress convert(final String value) {
        return Inet.parseCidrAddress(value);
    }
}
