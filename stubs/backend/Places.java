/*
 * Replacement for the app's backend, which can't be had here: the small built-in address list the
 * replacement server (BackendServer) searches, reverse-geocodes and prices trips over, plus the
 * distance helpers it uses. Plain data, a few streets and places in Stockholm.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Places {

    /** One address of the list; a road address may be asked for with another street number. */
    static final class Place {
        final int id;
        final String type, subType, name, letter, zip, city, placeId;
        final Integer number;
        final double lat, lon;

        Place(int id, String type, String subType, String name, Integer number, String letter, String zip,
              String city, double lat, double lon, String placeId) {
            this.id = id; this.type = type; this.subType = subType; this.name = name; this.number = number;
            this.letter = letter; this.zip = zip; this.city = city; this.lat = lat; this.lon = lon;
            this.placeId = placeId;
        }

        String text() {
            return (name + (number != null ? " " + number + (letter != null ? letter : "") : "") + ", " + city)
                    .toLowerCase(Locale.ROOT);
        }

        /** The address as the app's api.entity.Address reads it. */
        JsonObject json() {
            return json(id, number, letter);
        }

        JsonObject json(int addressId, Integer streetNumber, String streetLetter) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", addressId);
            o.addProperty("Type", type);
            if (subType != null) o.addProperty("SubType", subType);
            o.addProperty("StreetName", name);
            if (streetNumber != null) o.addProperty("StreetNumber", streetNumber);
            if (streetLetter != null) o.addProperty("StreetLetter", streetLetter);
            o.addProperty("ZipCode", zip);
            o.addProperty("City", city);
            o.addProperty("CountryCode", "SE");
            o.addProperty("Latitude", lat);
            o.addProperty("Longitude", lon);
            if (placeId != null) o.addProperty("PlaceId", placeId);
            return o;
        }
    }

    /** An area (an airport) with its points of interest and its border. */
    static final class Area {
        final String id, name, type;
        final String[][] pois; // id, name, lat, lon
        final double[][] border; // lat, lon

        Area(String id, String name, String type, String[][] pois, double[][] border) {
            this.id = id; this.name = name; this.type = type; this.pois = pois; this.border = border;
        }

        boolean contains(double lat, double lon) {
            boolean in = false;
            for (int i = 0, j = border.length - 1; i < border.length; j = i++) {
                if ((border[i][1] > lon) != (border[j][1] > lon)
                        && lat < (border[j][0] - border[i][0]) * (lon - border[i][1]) / (border[j][1] - border[i][1]) + border[i][0]) {
                    in = !in;
                }
            }
            return in;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Name", name);
            o.addProperty("Type", type);
            JsonArray poi = new JsonArray();
            for (String[] p : pois) {
                JsonObject c = new JsonObject();
                c.addProperty("Lat", Double.parseDouble(p[2]));
                c.addProperty("Lon", Double.parseDouble(p[3]));
                JsonObject e = new JsonObject();
                e.addProperty("Id", p[0]);
                e.addProperty("Name", p[1]);
                e.add("Coordinate", c);
                poi.add(e);
            }
            o.add("POI", poi);
            JsonArray b = new JsonArray();
            for (double[] point : border) {
                JsonArray p = new JsonArray();
                p.add(point[0]);
                p.add(point[1]);
                b.add(p);
            }
            o.add("Border", b);
            return o;
        }
    }

    // id | type | subtype | street or place name | number | letter | zip | city | lat | lon | place id
    private static final String DATA = """
            1|road||Drottninggatan|45||11121|Stockholm|59.3340|18.0615|
            2|road||Kungsgatan|12||11135|Stockholm|59.3357|18.0716|
            3|road||Sveavägen|20||11157|Stockholm|59.3360|18.0630|
            4|road||Götgatan|30||11846|Stockholm|59.3150|18.0720|
            5|road||Hornsgatan|54||11821|Stockholm|59.3180|18.0580|
            6|road||Vasagatan|1||11120|Stockholm|59.3310|18.0580|
            7|road||Strandvägen|7|B|11456|Stockholm|59.3325|18.0800|
            8|road||Odengatan|60||11322|Stockholm|59.3440|18.0480|
            9|road||Fleminggatan|18||11226|Stockholm|59.3340|18.0390|
            10|road||Birger Jarlsgatan|35||11145|Stockholm|59.3400|18.0720|
            11|road||Sankt Eriksgatan|40||11234|Stockholm|59.3360|18.0320|
            12|road||Ringvägen|100||11860|Stockholm|59.3090|18.0800|
            13|road||Solnavägen|3||17165|Solna|59.3560|18.0200|
            14|place||Stockholms centralstation|||11120|Stockholm|59.3303|18.0582|central-station
            15|place||Kungliga Operan|||11152|Stockholm|59.3297|18.0700|royal-opera
            16|institution||Karolinska Universitetssjukhuset|||17176|Solna|59.3493|18.0312|
            17|institution|airport|Arlanda flygplats|||19045|Stockholm-Arlanda|59.6498|17.9238|
            """;

    static final List<Place> PLACES = new ArrayList<>();

    static {
        for (String line : DATA.strip().split("\n")) {
            String[] f = line.strip().split("\\|", -1);
            PLACES.add(new Place(Integer.parseInt(f[0]), f[1], blank(f[2]), f[3],
                    f[4].isEmpty() ? null : Integer.valueOf(f[4]), blank(f[5]), f[6], f[7],
                    Double.parseDouble(f[8]), Double.parseDouble(f[9]), blank(f[10])));
        }
    }

    static final List<Area> AREAS = List.of(new Area("arlanda", "Arlanda", "airport",
            new String[][]{{"arlanda-t2", "Terminal 2", "59.6468", "17.9327"},
                    {"arlanda-t5", "Terminal 5", "59.6519", "17.9298"}},
            new double[][]{{59.630, 17.890}, {59.630, 17.960}, {59.670, 17.960}, {59.670, 17.890}}));

    private static String blank(String s) {
        return s.isEmpty() ? null : s;
    }

    /** Street ids of addresses made with another street number: street id * 1000 + number. */
    static Place byId(int id) {
        for (Place p : PLACES) if (p.id == id || (p.type.equals("road") && id / 1000 == p.id)) return p;
        return null;
    }

    static Place byPlaceId(String placeId) {
        for (Place p : PLACES) if (placeId != null && placeId.equals(p.placeId)) return p;
        return null;
    }

    static Place byStreet(String streetName, String city) {
        for (Place p : PLACES) {
            if (p.type.equals("road") && p.name.equalsIgnoreCase(streetName)
                    && (city == null || p.city.equalsIgnoreCase(city))) return p;
        }
        return null;
    }

    static Area area(String id) {
        for (Area a : AREAS) if (a.id.equals(id)) return a;
        return null;
    }

    static Place nearest(double lat, double lon) {
        Place best = null;
        for (Place p : PLACES) if (best == null || meters(lat, lon, p.lat, p.lon) < meters(lat, lon, best.lat, best.lon)) best = p;
        return best;
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The box the service covers: the list's extent with about 30 km around it. */
    static double[] serviceBox() {
        double s = 90, n = -90, w = 180, e = -180;
        for (Place p : PLACES) {
            s = Math.min(s, p.lat); n = Math.max(n, p.lat); w = Math.min(w, p.lon); e = Math.max(e, p.lon);
        }
        return new double[]{s - 0.3, n + 0.3, w - 0.5, e + 0.5};
    }

    static boolean served(double lat, double lon) {
        double[] b = serviceBox();
        return lat >= b[0] && lat <= b[1] && lon >= b[2] && lon <= b[3];
    }

    private Places() {
    }
}
