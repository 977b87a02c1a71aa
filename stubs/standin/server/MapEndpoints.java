/*
 * Stand-in for the community-service lists of the backend (/community-service/*.json) and for the
 * map search cloud that the Baidu map search stand-ins ask (geocoding, reverse geocoding, place
 * suggestions, nearby search), answered from data/places.json. Part of the stand-in server
 * (StandInServer).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MapEndpoints {
    /** The lists that group their places by street. */
    private static final List<String> BY_STREET = List.of("food", "medicalInstitutions");
    private static final List<String> LISTS = List.of("food", "medicalInstitutions", "supermarket",
            "cultureAndTourism", "businessServices", "serviceOrganization", "school");
    private static final int PAGE_SIZE = 10;

    private final String city;
    private final List<JsonObject> places = new ArrayList<>();

    private MapEndpoints(StandInServer server) {
        JsonObject data = server.data("places.json");
        city = data.get("city").getAsString();
        data.getAsJsonArray("places").forEach(place -> places.add(place.getAsJsonObject()));
    }

    static void register(StandInServer server) {
        MapEndpoints map = new MapEndpoints(server);
        server.route("GET", "/community-service/{list}.json", r -> map.list(r.path("list")));
        server.route("GET", "/mapapi/geocoder", r -> map.geocode(r.field("address"), r.field("city")));
        server.route("GET", "/mapapi/reverse_geocoding", r -> map.nearest(point(r.field("location"))));
        server.route("GET", "/mapapi/place/suggestion", r -> map.suggest(r.field("query"), r.field("region")));
        server.route("GET", "/mapapi/place/nearby", r -> map.nearby(point(r.field("location")),
                r.intField("radius", 1000), r.field("query"), r.intField("page_num", 0)));
    }

    /** One community-service list; the canteens and the medical institutions by street. */
    private JsonArray list(String name) {
        if (!LISTS.contains(name)) {
            throw new StandInServer.Failure(404, "没有这类服务: " + name);
        }
        Map<String, JsonArray> streets = new LinkedHashMap<>();
        JsonArray list = new JsonArray();
        for (JsonObject place : places) {
            if (!name.equals(place.get("category").getAsString())) {
                continue;
            }
            if (BY_STREET.contains(name)) {
                streets.computeIfAbsent(place.get("street").getAsString(), s -> new JsonArray()).add(place);
            } else {
                list.add(place);
            }
        }
        streets.forEach((street, inStreet) -> {
            JsonObject group = new JsonObject();
            group.addProperty("name", street);
            group.add("list", inStreet);
            list.add(group);
        });
        return list;
    }

    private void checkCity(String region) {
        if (!city.equals(region)) {
            throw new StandInServer.Failure(404, "没有这个城市的地点: " + region);
        }
    }

    /** Where the place with this address is. */
    private JsonObject geocode(String address, String region) {
        // Only an address that equals a place's address character for character is found, and any
        // city other than the one in places.json gets a 404. Baidu's geocoding service instead
        // parses the address text and returns coordinates for addresses it has no exact record of.
        checkCity(region);
        for (JsonObject place : places) {
            if (place.get("address").getAsString().equals(address)) {
                return place;
            }
        }
        throw new StandInServer.Failure(404, "找不到地址: " + address);
    }

    /** The places whose name or address holds the words, at most a page of them. */
    private JsonArray suggest(String query, String region) {
        checkCity(region);
        JsonArray found = new JsonArray();
        for (JsonObject place : places) {
            if (found.size() < PAGE_SIZE && query != null && !query.isEmpty()
                    && (place.get("name").getAsString().contains(query) || place.get("address").getAsString().contains(query))) {
                found.add(place);
            }
        }
        return found;
    }

    /** The places within radius metres that any of the words ($ between them) names, nearest first. */
    private JsonArray nearby(double[] point, int radius, String query, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : places) {
            String words = place.get("name") + " " + (place.has("tags") ? place.get("tags").toString() : "");
            boolean named = false;
            for (String word : (query == null ? "" : query).split("\\$")) {
                named |= !word.isEmpty() && words.contains(word);
            }
            if (named && metres(point, place) <= radius) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> metres(point, place)));
        JsonArray out = new JsonArray();
        found.stream().skip((long) page * PAGE_SIZE).limit(PAGE_SIZE).forEach(out::add);
        return out;
    }

    private JsonObject nearest(double[] point) {
        return places.stream().min(Comparator.comparingDouble(place -> metres(point, place)))
                .orElseThrow(() -> new StandInServer.Failure(404, "附近没有地点"));
    }

    private static double[] point(String latLng) {
        try {
            String[] parts = latLng.split(",");
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            throw new StandInServer.Failure(400, "location is not lat,lng: " + latLng);
        }
    }

    /** Great-circle distance from the point to the place. */
    private static double metres(double[] point, JsonObject place) {
        double lat1 = Math.toRadians(point[0]);
        double lat2 = Math.toRadians(place.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.get("lng").getAsDouble() - point[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
