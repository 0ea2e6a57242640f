/*
 * Exercises the shared module's public API once, as a caller would. It looks up two application
 * format numbers and checks each for support and compatibility. It then puts an application id
 * into the SLF4J MDC for one try-with-resources block. Last, it builds typed settings for an ESIA
 * accounts service. Results go to standard output only.
 */
import java.util.List;
import java.util.UUID;

import org.slf4j.MDC;

import com.e1c.g5rt.appengine.core.variant.shared.LoggingContext;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationFormatBase;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.application.IncompatibleApplicationFormatException;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceKindEnum;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceSettings;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccountServiceSettings;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaIdentificationMethodEnum;

/**
 * Uses the module as a caller would: see the README for the command that runs it.
 */
public class UseShared {

	public static void main(String[] args) {
		for (long number : new long[] {1000200079L, 202005001L}) {
			final var format = ApplicationFormatBase.of(number);
			// Only a failure from checkCompatibility is caught and printed; a failure from of or
			// checkSupported propagates out of main.
			format.checkSupported();
			try {
				// The tests give 1000200079 as CURRENT's number, and CURRENT passes this check.
				format.checkCompatibility();
				System.out.println("format " + number + ": supported and compatible");
			} catch (IncompatibleApplicationFormatException e) {
				System.out.println("format " + number + ": " + e.getMessage());
			}
		}

		// Closing the handle removes the key again, so the line after the block prints null.
		try (var appId = LoggingContext.putApplicationId(new G5ApplicationId(UUID.randomUUID()))) {
			System.out.println("appId inside: " + MDC.get(LoggingContext.APP_ID_KEY));
		}
		System.out.println("appId after: " + MDC.get(LoggingContext.APP_ID_KEY));

		// The cast holds because of returns EsiaAccountServiceSettings for a service of the ESIA
		// kind. The key store name is never set here, so it prints its default.
		final var settings = (EsiaAccountServiceSettings) AccountsServiceSettings.of(
				new AccountsService(AccountsServiceKindEnum.ESIA, "esia"));
		settings.setAuthorizationEndpoint("https://esia.example/aas/oauth2/ac");
		settings.setIdentifyBy(List.of(EsiaIdentificationMethodEnum.SNILS, EsiaIdentificationMethodEnum.EMAIL));
		System.out.println("ESIA authorization endpoint: " + settings.authorizationEndpoint());
		System.out.println("ESIA identify by: " + settings.identifyBy());
		System.out.println("ESIA key store: " + settings.keyStoreName());
	}
}
