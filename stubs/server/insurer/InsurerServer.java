// Stand-in for the insurer's server, which can't be had here: its two calls over HTTP on this machine,
// the employees read from a data file (stubs/server/employees.json). Run on its own with its main, or in-process by tests.
package insurer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class InsurerServer {

    public static final int PORT = 8089;
    public static final Path EMPLOYEES = Paths.get("stubs/server/employees.json");

    /** The OTP last made for each mobile number. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> employees = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    public InsurerServer(Path employeesFile) throws IOException {
        for (JsonElement employee : JsonParser.parseString(Files.readString(employeesFile)).getAsJsonArray()) {
            employees.put(employee.getAsJsonObject().get("Employee_code").getAsString(), employee.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/SendOTP", exchange -> handle(exchange, this::sendOtp));
        server.createContext("/VerifyIMEI", exchange -> handle(exchange, this::verify));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Makes an OTP for a 10-digit mobile number; it is logged here, not sent. Null for a bad number. */
    private JsonObject sendOtp(JsonObject request) {
        String mobile = request.get("MobileNo").getAsString();
        if (!mobile.matches("\\d{10}")) {
            return null;
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        JsonObject answer = new JsonObject();
        answer.addProperty("Message", "OTP sent");
        return answer;
    }

    /** Looks the employee code (IMEI_NO) up: the record, or an Error with its Message. */
    private JsonObject verify(JsonObject request) {
        JsonObject employee = employees.get(request.get("IMEI_NO").getAsString());
        JsonObject detail = new JsonObject();
        if (employee == null) {
            detail.addProperty("Error", "IMI001");
            detail.addProperty("Message", "Employee code not found");
        } else if (employee.get("status").getAsString().equals("closed")) {
            detail.addProperty("Error", "AC7005");
            detail.addProperty("Message", "Your account is closed");
        } else if (employee.get("status").getAsString().equals("not_enrolled")) {
            detail.addProperty("Error", "IMV001");
            detail.addProperty("Message", "Please complete your enrolment");
            detail.add("Sum_Insured", employee.get("Sum_Insured"));
        } else {
            detail = employee.deepCopy();
            detail.remove("status");
        }
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject answer = new JsonObject();
        answer.add("GetDetail", details);
        return answer;
    }

    private void handle(HttpExchange exchange, Function<JsonObject, JsonObject> call) throws IOException {
        JsonObject answer = call.apply(JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject());
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 400 : 200, answer == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        new InsurerServer(args.length > 0 ? Paths.get(args[0]) : EMPLOYEES).start();
        System.out.println("Insurer stand-in listening on http://127.0.0.1:" + PORT + "/");
    }
}
