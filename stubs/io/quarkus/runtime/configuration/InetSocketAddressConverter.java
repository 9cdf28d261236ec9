// Stand-in for the framework's io.quarkus.runtime.configuration.InetSocketAddressConverter.
package io.quarkus.runtime.configuration;

import java.net.InetSocketAddress;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads "host:port". The port follows the last colon, so an IPv6 host is written in brackets.
 */
public class InetSocketAddressConverter implements Converter<InetSocketAddress> {

    @Override
    public InetSocketAddress convert(final String value) {
        final int colon = value.lastIndexOf(':');
        return new InetSocketAddress(value.substring(0, colon), Integer.parseInt(value.substring(colon + 1)));
    }
}
