/*
 * Bundles a user with their organization, home location and organization members; UserApi's login,
 * profile and update calls all return it.
 */
package bootstrap.chilunyc.com.model.user

import bootstrap.chilunyc.com.model.common.Employer
import bootstrap.chilunyc.com.model.common.Org

data class LoginDataHolder(val user: User,
                           val organization: Org,
                           val home_location: HomeLoc,
                           val organization_members: List<Employer>)
