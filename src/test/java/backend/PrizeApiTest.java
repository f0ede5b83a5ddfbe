package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The prize game's endpoints of the backend replacement: spins decided by location, claims and redeeming. */
public class PrizeApiTest {
    private Server server;
    private Account account;
    private String token;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        account = server.store().createAccount("player@example.com", "secret1", "Pat", "Player");
        token = server.store().openSession(account);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Authorization", "Bearer " + token);
        if (form != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded");
        }
        request.method(method, form == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(form));
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void aSpinNearPrizesWinsAndOneFarAwayLoses() throws Exception {
        Prizes.Spin near = server.store().prizes.grantSpin(account, 2);
        Prizes.Spin far = server.store().prizes.grantSpin(account, 2);

        HttpResponse<String> won = call("PUT", "spins/" + near.id, "lat=" + Prizes.HOME_LAT + "&lon=" + Prizes.HOME_LON);
        assertEquals(200, won.statusCode());
        assertTrue(won.body(), won.body().contains("\"title\":\"Cinema ticket\""));

        HttpResponse<String> lost = call("PUT", "spins/" + far.id, "lat=10.0&lon=10.0");
        assertEquals(200, lost.statusCode());
        assertTrue(lost.body(), lost.body().contains("\"prizeId\":null"));

        assertEquals(404, call("PUT", "spins/999999", "lat=1&lon=1").statusCode());
        assertTrue(server.store().prizes.openSpinIds(account).isEmpty());
    }

    @Test
    public void aCampaignSpinClaimsAPrizeAndRedeemsOnlyWithAValidNumber() throws Exception {
        Prizes.SpinWin win = server.store().prizes.grantSpinWin(account, Prizes.CAMPAIGN_ID, "Spring campaign");
        assertTrue(call("GET", "spin-win/prizes/" + Prizes.CAMPAIGN_ID, null).body().contains("Gift card"));

        HttpResponse<String> claim = call("PUT", "spin-win/" + win.id, "");
        assertEquals(200, claim.statusCode());
        assertTrue(claim.body(), claim.body().contains("\"claimInfo\""));

        assertEquals(422, call("GET", "spin-win/redeem/" + win.id + "?number=12ab", null).statusCode());
        assertEquals(204, call("GET", "spin-win/redeem/" + win.id + "?number=%2B15551234567", null).statusCode());
        assertEquals("+15551234567", win.number);
    }
}
