/*
 * Read-only device description: eight string getters for maker, model, OS name and version,
 * locale, country, time zone and carrier, plus a DeviceType.
 */
package system.info;

public interface DeviceInfo {

    public String getManufacturer();

    public String getModel();

    public String getOsName();

    public String getOsVersion();

    public DeviceType getDeviceType();

    public String getLocale();

    public String getCountry();

    public String getTimeZone();

    public String getCarrier();
}
