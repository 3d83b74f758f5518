package app.cache.mapping;

/**
 * The conversions-API gateway settings that {@link MappingCodes#converter} holds: the base URL and API
 * version the events are posted to, and the access key sent with them.
 */
public final class ActionCallback {
    public String baseUrl;
    public String apiVersion;
    public String accessKey;
}
