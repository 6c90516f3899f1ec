/*
 * Produces the ObjectMapper that every injection point shares, as a singleton. JavaTimeModule lets
 * it bind ZonedDateTime fields such as the models' timestamps.
 */
package org.kie.kogito.index.json;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * The one Jackson mapper of the service: ISO-8601 dates, unknown event fields ignored.
 */
@ApplicationScoped
public class ObjectMapperProducer {

    @Produces
    @Singleton
    public ObjectMapper objectMapper() {
        // Disabling WRITE_DATES_AS_TIMESTAMPS makes ZonedDateTime values come out as text, not a
        // number. Disabling FAIL_ON_UNKNOWN_PROPERTIES lets an event carry properties the model
        // classes lack.
        return new ObjectMapper()
                .registerModule(new JavaTimeModule())
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }
}
