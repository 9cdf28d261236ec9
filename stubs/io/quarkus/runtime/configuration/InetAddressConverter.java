// Stand-in for the framework's io.quarkus.runtime.configuration.InetAddressConverter.
package io.quarkus.runtime.configuration;

import io.smallrye.common.net.Inet;

import java.net.InetAddress;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Only literal addresses parse in this stub, unlike Quarkus, which also resolves host names.
 */
public class InetAddressConverter implements Converter<InetAddress> {

    @Override
    public InetAddress convert(final String value) {
        return Inet.parseInetAddressOrFail(value);
    }
}
